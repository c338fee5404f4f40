/*
 * Declares the callbacks an event screen uses to hand its host navigation, progress display,
 * header title changes, location sharing and back handling. Rundown, location and shared-intent
 * calls pass an id named after an establishment even here. Post editing carries both the adapter
 * position and the post id.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.content.Intent;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.UpcomingEventItem;

public interface MyEventFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String username, int id);
    void openPhotoVideoFragment(int id , boolean canEdit);
    void openMyEventCreatePost(int id);
    void openLikeListFragment(int id);
    void onRundownClicked(CreatePostType createPostType, int establishmentId, int selectedEstablishmentIndex);
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType viewResId, int position, int feedDetailItemPhotoPosition);
    void openEditFeedDetailItem(FeedDetailItem feedDetailItem , FeedDetailItemType feedDetailItemType ,int posotionAdapter, int postId);
    void openEventEditFragment(UpcomingEventItem upcomingEventItem);
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);
    void shareEventLocationInApp(LocationItem locationData, int establishmentId);
    void showEventCreatePostWithSharedIntent(Intent intent, int establishmentId);
    /**
     * Lets the screen set the host's header text.
     */
    void setHeaderTitle(String title);
    /**
     * The only method that returns a value.
     */
    boolean onBackPressed();
}
