/*
 * Declares what a chat screen must offer so other code can drive it: its title, edit and delete
 * controls, the message input, the message list and its scroll position, opening photos, videos
 * and links, retrying a failed message, status texts, a progress dialog and a Context. It is a
 * pure contract with no state, so every listed method has to be implemented by the screen class.
 */
package com.dalnora.watshood.view.views.messages;

import android.content.Context;
import android.net.Uri;

import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.model.ChatItem;

import java.util.List;

public interface ChatFragmentView {

    //region Display Methods

    void setChannelTitle(String channelTitle);

    void showDeleteButton(boolean show);

    void showEditButton(boolean show);

    void setButtonTitle(String buttonTitle);

    void showMessageOptionsDialog(ChatItem chatItem, int position);

    /**
     * One method fills the input with a message body and the other moves the cursor to a start
     * offset within it.
     */
    void setMessageInEditText(String messageBody);

    void setMessageInEditTextSelection(int start);

    void setupMessageChatRecyclerView(MessageChatAdapter adapter);

    void scrollToPosition(int pos);

    void ondialogLoaded(QBChatDialog dialog);

    void updateDialogFailed(String dialogId, List<QBUser> occupantList);

    void scrollToTheMessage(int position);

    void setEditTextFocus(boolean focus);

    void openImageItem(String messagePhoto);

    void openVideoItem(String messageVideo);

    void openUrl(final Uri uri);

    void retryFailedMessage(ChatItem chatItem);

    //endregion

    //region Text Displays

    void showSuccessText(String successMessage);

    void showErrorText(String errorMessage);

    //endregion

    //region Progress

    void showProgressDialog();

    void hideProgressDialog();

    //endregion

    //region Misc

    Context getViewContext();

    //endregion
}
