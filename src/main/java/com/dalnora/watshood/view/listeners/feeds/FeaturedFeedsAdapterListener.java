package com.dalnora.watshood.view.listeners.feeds;

import android.content.Context;

/**
 * Interface used to create communication between FeaturedFeedsAdapter and calling Activity
 */
public interface FeaturedFeedsAdapterListener {

    /**
     * Callback for feed item click
     *
     * @param feedIndex index of feed item that was clicked
     */
    void onFeedItemClicked(int feedIndex);

    /**
     * Get context associated with the picture
     * @return context associated with the picture
     */
    Context getContext();
}
