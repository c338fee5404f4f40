package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.FeedDetailItem;

/**
 * Interface used to create communication between EditDeleteFeedDialogFragment  and calling Object
 */
public interface RemoveFeedDialogListener {

    /**
     * Callback for deleting feed item
     *
     * @param feedDetailItem deleted feed item
     */
    void deleteFeed(FeedDetailItem feedDetailItem);
}
