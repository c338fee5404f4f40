package com.dalnora.watshood.view.listeners.messages;

import com.dalnora.watshood.model.UserData;
import com.quickblox.chat.model.QBChatDialog;

import java.util.ArrayList;

/**
 * Implemented by the {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}.
 */
public interface SelectChatUsersFragmentListener {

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
     * Used to hide SelectUserFragment when a private chat user is found.
     */
    void hideSelectUserFragment();

    /**
     * Used to show create group chat fragment.
     */
    void showCreateGroupFragment(ArrayList<UserData> selectedUsersList);

    /**
     * Used to select users for a group chat.
     */
    void selectUserForGroupChat();

    /**
     * Opens the chat for an existing or newly created dialog, passing the dialog itself.
     */
    void showChatMessageFragment(QBChatDialog qbChatDialog);
}
