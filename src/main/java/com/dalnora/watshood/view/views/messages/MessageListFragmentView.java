package com.dalnora.watshood.view.views.messages;

import android.content.Context;

import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.quickblox.chat.model.QBChatDialog;
import com.ralsazo.quickblox.model.MessageChannelItem;

/**
 * Display contract for the message channel list and its search results.
 */
public interface MessageListFragmentView {

    //region Open Fragments

    void openChatFragment(QBChatDialog qbChatDialog);

    /**
     * Second overload also shows the user name in the header.
     */
    void openChatFragment(QBChatDialog qbChatDialog, String userName);

    //endregion

    //region Display Methods

    boolean showChannelOptionsDialog(MessageChannelItem messageChannelItem);

    void setupMessageListRecyclerView(MessageListAdapter adapter);

    void setupMessageSearchListRecyclerView(MessageSearchListAdapter adapter);

    /**
     * The user search list and the message list are toggled separately, so the caller decides
     * whether both are visible at once.
     */
    void showUserListRecyclerView(boolean show);

    void showMessageListRecyclerView(boolean show);

    void showDeleteButton(boolean show);

    void hideKeyboard();
    //endregion

    //region Text Displays

    void showSuccessText(String successMessage);

    void showErrorText(String errorMessage);

    //endregion

    //region Progress

    void showProgressBar();

    void hideProgressBar();

    //endregion

    //region Misc

    Context getViewContext();

    //endregion
}
