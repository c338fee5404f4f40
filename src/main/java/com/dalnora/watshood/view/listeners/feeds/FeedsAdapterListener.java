package com.dalnora.watshood.view.listeners.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;

/**
 * Interface used to create communication between FeedsAdapter and calling Activity
 */
public interface FeedsAdapterListener {

    /**
     * Callback for feed item click
     *
     * @param feedItem item that was clicked
     * @param feedDetailItemType type of feed item clicked
     */
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType);

    /**
     * Called when a shared establishment row is tapped.
     */
    void onEstablishmentItemClicked(EstablishmentShareFeedItem establishmentShareFeedItem);

    /**
     * Called when a shared event row is tapped.
     */
    void onEventItemClicked(EventShareFeedItem eventShareFeedItem);

    /**
     * Called when the featured section title is tapped.
     */
    void onFeaturedTitleClicked();

    /**
     * Callback for Live video feed item click
     *
     * @param liveItem live video item that was clicked
     */
    void onLiveItemClicked(LiveItem liveItem);

    /**
     * The adapter gets its Context through this method, so the receiver must be attached when rows
     * are bound.
     */
    Context getContext();
}
