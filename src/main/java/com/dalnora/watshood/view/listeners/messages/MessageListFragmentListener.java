package com.dalnora.watshood.view.listeners.messages;

import com.quickblox.chat.model.QBChatDialog;

/**
 * Implemented by the {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}
 * and will be consumed by {@link com.dalnora.watshood.view.fragment.messages.MessageListFragment}
 */
public interface MessageListFragmentListener {
    /**
     * Used to show ProgressBar.
     */
    void showProgressBar();

    /**
     * Used to hide ProgressBar.
     */
    void hideProgressBar();

    /**
     * Used to show Header Name.
     */
    void setHeaderName(String headerName);

    /**
     * Used to show/hide the delete button.
     */
    void showDeleteButton(boolean visibility);

    /**
     * used to show the chat message fragment
     */
    void showChatMessageFragment(QBChatDialog qbChatDialog);
}
