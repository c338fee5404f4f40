package com.dalnora.watshood.view.listeners.feeds;

/**
 * Interface used to create communication between FeedMediaDialogFragment and calling Activity
 */
public interface FeedMediaDialogListener {

    /** Callback for opening feed camera */
    void onCameraMediaClicked();

    /** Callback for opening feed gallery */
    void onGalleryMediaClicked();
}
