package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.model.RundownDetailItem;

/**
 * Interface used to create communication between EditDeleteRundownFeedDialogFragment
 * and calling object
 */
public interface EditDeleteRundownFeedDialogListener {

    /***
     * Called when edit option is selected
     *
     * @param feedItem feed item to be edited
     * @param type type of rundown feed
     */
    void editFeed(RundownDetailItem feedItem, RundownType type);

    /***
     * Called when delete option is selected
     *
     * @param feedItem feed item to be deleted
     */
    void deletefeed(RundownDetailItem feedItem);
}
