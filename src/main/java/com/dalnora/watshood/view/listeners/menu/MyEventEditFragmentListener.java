/*
 * Declares the host callbacks of an event edit screen: progress display, profile, media, like-list
 * and feed navigation, and back handling.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;

public interface MyEventEditFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String username, int id);
    void openPhotoVideoFragment(int id, boolean canEdit);

    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType viewResId, int position, int feedDetailItemPhotoPosition);
    void openLikeListFragment(int id);
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);
    /**
     * Returns the host's boolean answer to a back press; every other method here returns void.
     */
    boolean onBackPressed();
}
