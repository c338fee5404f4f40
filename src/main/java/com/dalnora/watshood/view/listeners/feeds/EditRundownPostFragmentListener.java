package com.dalnora.watshood.view.listeners.feeds;

/**
 * Interface used to create communication between CreateRundownPostFragment and calling Activity
 */
public interface EditRundownPostFragmentListener {

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();

    /**
     * Called when back button is pressed
     *
     * @return true if the event is consumed by calling Activity
     */
    boolean onBackPressed();
}
