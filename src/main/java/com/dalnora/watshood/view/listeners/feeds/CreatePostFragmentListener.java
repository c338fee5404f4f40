package com.dalnora.watshood.view.listeners.feeds;

/**
 * Interface used to create communication between CreatePostFragment and calling Activity
 */
public interface CreatePostFragmentListener {

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();

    /**
     * Called when backpress button is pressed on fragment
     *
     * @return true if this action is consumed by calling Activity, otherwise false
     */
    boolean onBackPressed();
}
