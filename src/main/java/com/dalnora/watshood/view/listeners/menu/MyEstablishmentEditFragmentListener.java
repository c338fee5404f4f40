/*
 * Declares the callbacks an establishment edit screen uses to hand navigation and progress-bar
 * display to its host, which implements every method; the screen passes ids or model items and
 * gets nothing back, since each method returns void.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.UpcomingEventItem;

public interface MyEstablishmentEditFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String username, int id);
    void openPhotoVideoFragment(int id, boolean canEdit);
    void openEstablishmentLikes(int id);
    void openEstablishmentFollowers(int id);

    void openEstablishmentAboutFragment(EstablishmentItem establishmentItem , boolean isOwner);
    void openSocialLinkItem();

    void openEstablishmentostBoostFragment(FeedDetailItem feedDetailItem);
    /**
     * Carries the clicked feed item, its list position and a photo position inside that item, all
     * as given by the caller.
     */
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType viewResId, int position, int feedDetailItemPhotoPosition);
    void openLikeListFragment(int id);

    void openCreateEventFragment(EventType eventType, int establismentId);

    void openEventDetailFragment(UpcomingEventItem upcomingEventItem , boolean isOwner);

    void openCreateEstablishmentCreatePost(int id);
}
