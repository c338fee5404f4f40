/*
 * Declares the host callbacks of an establishment screen opened for viewing: progress display,
 * profile and media navigation, likes, followers, about, feed and live details, events, ratings
 * and back handling. Unlike the owner interfaces, it has no create, edit or boost calls, and it
 * adds a way back to the user's own profile.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.model.UpcomingEventItem;

import java.util.List;

public interface OtherEstablishmentFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void goToMyProfile();
    void openUserProfile(String username, int id);
    void openPhotoVideoFragment(int id, boolean canEdit);
    void openEstablishmentLikes(int id);
    void openEstablishmentFollowers(int id);
    void openLikeListFragment(int id);
    void openEstablishmentAboutFragment(EstablishmentItem establishmentItem , boolean isOwner);
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType viewResId, int position, int feedDetailItemPhotoPosition);
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);
    boolean onBackPressed();

    void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean isOwner);

    /**
     * Hands the whole list of rating comments to the host in one call.
     */
    void openRatingCommentListFragment(List<RatingCommentItem> ratingCommentList);
}
