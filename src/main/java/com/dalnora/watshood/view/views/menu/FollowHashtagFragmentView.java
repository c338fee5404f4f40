/*
 * Declares the calls a hashtag feed screen must accept. These are the following state for the tag,
 * a feed adapter for search results, switching between featured posts and the followed-tag feed,
 * and actions on feed items. Opening a live item or a post passes a FeedDetailItemType along with
 * the item. initializeBroadcastReceiver takes one FeedDetailItem, so the receiver setup is tied to
 * that item.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

/**
 <h1>FollowHashtagFragmentView interface</h1>
 <p>
 This interface contains logic to show feed items of follow hashtag fragment.
 </p>
 **/
public interface FollowHashtagFragmentView {
    Context getViewContext();
    void setIsTagFollowing(boolean isFollowing);
    void showFeaturedPosts();
    void showTagFollowLayout(boolean show);
    void setupSearchFeedsRecyclerView(FeedDetailItemAdapter searchFeedRecycleView);
    void showProgressBar();
    void hideProgressBar();
    void showSuccessText(String message);
    void showErrorText(String message);
    /**
     * The only input when showing the feed is the boolean named isFollowReuqestPaused.
     */
    void showFollowHashTagFeedList(boolean isFollowReuqestPaused);
    void showLiveFeedDetails(LiveItem liveFeedDetails, FeedDetailItemType followLive);
    void shareFeedItem(FeedDetailItem feedDetailItem);
    void flagFeedItem(FeedDetailItem feedDetailItem);
    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);
    void openFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType followPost);
    void showTotalLikes(int totalLikes);
    void openUserProfile(String username, int userId);
    /**
     * The filter text for the heading arrives as a plain string.
     */
    void showResultsHeading(String filterText);
    void initializeBroadcastReceiver(FeedDetailItem feedDetailItem);
    void hideKeyboard();
}
