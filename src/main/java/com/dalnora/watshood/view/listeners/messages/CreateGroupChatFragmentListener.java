package com.dalnora.watshood.view.listeners.messages;

import com.quickblox.chat.model.QBChatDialog;

/**
 * Implemented by the {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}.
 */
public interface CreateGroupChatFragmentListener {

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
     * Used to hide CreateGroupChatFragment.
     */
    void hideCreateGroupChatFragment();

    /**
     * used to show chat message fragment
     */
    void showGroupChatMessageFragment(QBChatDialog qbChatDialog);
}
