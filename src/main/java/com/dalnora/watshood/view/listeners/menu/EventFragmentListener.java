/*
 * Declares the hooks an event screen calls on its implementer: progress toggles, the header title,
 * and navigation to profiles, likes, photos, posts and live items. Several methods carry
 * establishment and event ids next to the item, so both contexts travel with it.
 * showEventCreatePostWithSharedIntent hands over an android.content.Intent together with an
 * establishment id.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.content.Intent;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;

public interface EventFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    /**
     * final on userId in an interface declaration does not bind implementations, which may omit
     * it.
     */
    void openUserProfile(String email, final int userId);
    void onFeedItemClicked(FeedItem selectedFeedItem, FeedDetailItemType type, int establishmentId, int eventId);
    /**
     * Receives a CreatePostType with a click position and feed id rather than a model item.
     */
    void onRundownClicked(CreatePostType createPostType, int clickPosition, int feedId);
    void openMyEventCreatePost(int feedId);
    void openLiveFeedDetails(LiveItem selectedFeedItem, FeedDetailItemType type);
    /**
     * Takes a LocationItem and an establishment id, not an event item.
     */
    void shareEventLocationInApp(LocationItem locationItem, int establishmentId);
    void setHeaderTitle(String eventLocation);
    void showEventCreatePostWithSharedIntent(Intent intent, int establishmentId);
    void openLikeListFragment(int eventId);
    void openPhotoVideoFragment(int userId, boolean isOwnProfile);
    /**
     * The establishment and event ids are passed on to the editor, as in onFeedItemClicked.
     */
    void openEditFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType type, int establishmentId, int eventId);
}
