package com.dalnora.watshood.view.listeners.messages;

/**
 * Implemented by the {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}.
 */
public interface MessageChatFragmentListener {

    /**
     * Used to show ProgressBar.
     */
    void showProgressBar();

    /**
     * Used to hide ProgressBar.
     */
    void hideProgressBar();

    /**
     * Used to set Header Name.
     */
    void setHeaderName(String headerName);

    /**
     * used to hide cal icon buttons
     */
    void hideCallIcons();

    /**
     * Used to show Edit button in Toolbar.
     */
    void showToolbarEditButton(boolean visibility);

    /**
     * Used to show Delete button in Toolbar.
     */
    void showToolbarDeleteButton(boolean visibility);

    /**
     * when the back button is pressed
     */
    boolean onBackPressed();
}
