/*
 * Declares the callbacks an establishment screen uses to reach its host for navigation, progress
 * display, sharing and back handling. Besides the calls of the edit variant, it adds opening the
 * edit screen itself, follower and rundown actions, live feed details and post editing. Shared
 * intents and locations travel through it together with the establishment id they belong to.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.content.Intent;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;

import java.util.List;

public interface MyEstablishmentFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String username, int id);
    void openPhotoVideoFragment(int id , boolean canEdit);
    void openEstablishmentLikes(int id);
    void openEstablishmentFollowers(int id);

    void openEstablishmentAboutFragment(EstablishmentItem establishmentItem , boolean isOwner);
    void openMyEstablishmentEditFragment(EstablishmentItem establishmentItem);

    void openEstablishmentostBoostFragment(FeedDetailItem feedDetailItem);
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType viewResId, int position, int feedDetailItemPhotoPosition);
    void openLikeListFragment(int id);
    void onRundownClicked(CreatePostType createPostType, int establishmentId, int selectedEstablishmentIndex);
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    void goToFollowersFragment(int id, String title, List<User> userList , boolean isFollower);

    void openCreateEventFragment(EventType eventType, int establismentId);

    void openEventDetailFragment(UpcomingEventItem upcomingEventItem , boolean isOwner);

    void openCreateEstablishmentCreatePost(int id);

    void shareEstablishmentLocationInApp(LocationItem locationData, int establishmentId);
    /**
     * The only method here with a result; the boolean carries the host's answer to a back press,
     * and the implementation decides what it means.
     */
    boolean onBackPressed();
    void showEstablishmentCreatePostWithSharedIntent(Intent intent, int establishmentId);
    /**
     * Identifies the post both by its adapter position and by its post id, so both must refer to
     * the same item.
     */
    void openEditFeedDetailItem(FeedDetailItem feedDetailItem , FeedDetailItemType feedDetailItemType ,int posotionAdapter, int postId);
}
