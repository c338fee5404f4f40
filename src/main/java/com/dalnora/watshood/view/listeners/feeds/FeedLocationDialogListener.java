package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.LocationItem;

/**
 * Interface used to create communication between FeedLocationDialogFragment and calling Activity
 */
public interface FeedLocationDialogListener {

    /**
     * Shares the location outside the app, unlike shareLocationInApp.
     */
    void shareFeedLocation(LocationItem locationItem);

    /**
     * Shows the location inside the app instead of sharing it externally.
     */
    void shareLocationInApp(LocationItem locationItem);
}
