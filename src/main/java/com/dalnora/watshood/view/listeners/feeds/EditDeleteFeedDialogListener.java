package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;

/**
 * Interface used to create communication between EditDeleteFeedDialogFragment  and calling Object
 */
public interface EditDeleteFeedDialogListener {

    /**
     * Callback for editing feed item
     *
     * @param feedItem edited feed item
     * @param type type of feed
     * @param itemPosition position of feed item
     */
    void editFeed(FeedDetailItem feedItem, FeedDetailItemType type, int itemPosition, int id);

    /**
     * Callback for deleting feed item
     *
     * @param feedItem deleted feed item
     */
    void deletefeed(FeedDetailItem feedItem);
}
