package com.dalnora.watshood.view.views.feeds;

import android.content.Context;
import android.content.Intent;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;

import java.util.ArrayList;

/**
 * Declares the main feed screen. The caller sets up two lists, feeds through FeedsAdapter and
 * rundown stories through RundownStoryAdapter, and then sends navigation requests for items,
 * establishments, events, featured posts and live streams.
 */
public interface FeedFragmentView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void setupRecyclerView(FeedsAdapter feedsAdapter);

    /**
     * Takes the feed as plain Objects plus the index of the tapped item.
     */
    void showFeatureFeedDetails(ArrayList<Object> feedItems, int selectedFeedPosition);

    void setupRundownRecyclerView(RundownStoryAdapter rundownStoryAdapter);

    void setUserImageInStatusLayout(String userImageUrl);

    /**
     * The caller builds a ready Intent; the view only starts the create-post flow with it.
     */
    void showCreatePostWithIntent(Intent intent);

    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType);

    void openEstablishmentItem(EstablishmentItem establishmentItem, boolean allowCommunication);

    void openEventItem(UpcomingEventItem upcomingEventItem, boolean allowCommunication);

    void openFeaturedPost();

    /**
     * Takes a stream URL as a string.
     */
    void openLiveVideoStream(String videoUrlStr);
}
