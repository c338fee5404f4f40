/*
 * Declares hooks for a hashtag feed screen: progress toggles, opening profiles, live items, feed
 * items and like lists, and showing featured posts. Feed items carry establishment and event ids,
 * as in the other feed listeners.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;

public interface FollowHashTagFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String name, int id);
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType type);
    void onFeedItemClicked(FeedItem selectedFeedItem, FeedDetailItemType type, int establishmentId, int eventId);
    void openLikeListFragment(int feedId);
    void showFeaturedPosts();
}
