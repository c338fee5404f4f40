package com.dalnora.watshood.view.listeners.feeds;

/**
 * Interface used to create communication between FeedCommentFragment and calling Fragments
 */
public interface FeedCommentFragmentListener {

    /**
     * Callback for opening user profile
     *
     * @param userName name of user to create username tag and show user profile
     * @param userId id of user to show user profile
     */
    void openUserProfile(String userName, int userId);

    /**
     * Trigger when back button is selected
     * @return true if action is consumed
     */
    boolean onBackPressed();

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();
}
