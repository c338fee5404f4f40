package com.dalnora.watshood.view.listeners.messages;

import android.net.Uri;

import com.ralsazo.quickblox.model.ChatItem;

/**
 * It is used to facilitate the communication between {@link com.ralsazo.quickblox.ui.holder.base.BaseHolder}
 * and {@link com.dalnora.watshood.view.presenter.MessageChatPresenter}.
 * <p>
 * This interface will be implemented by the {@link com.dalnora.watshood.view.presenter.MessageChatPresenter}
 * and will be consumed by {@link com.ralsazo.quickblox.ui.holder.base.BaseHolder}
 */
public interface MessageChatAdapterListener {

    /**
     * It is used to check if a message directly continues the previous message.
     *
     * @param chatItem {@link ChatItem}
     * @param previousChatItem the previous {@link ChatItem}
     * @return true if the message continues the previous one
     */
    boolean isContinuous(ChatItem chatItem, ChatItem previousChatItem);

    /**
     * Used to store the Uri of a temporary file message.
     */
    void addTempFileMessageInfo(ChatItem chatItem, Uri uri);

    /**
     * Used to get Uri for temporary messages attachments.
     *
     * @param chatItem {@link ChatItem}
     * @return {@link Uri}
     */
    Uri getTempFileMessageUri(ChatItem chatItem);

    /**
     * Used get current user id.
     *
     * @return current user id
     */
    String getCurrentUserId();

    /**
     * Used in to remove message notification from notification bar.
     *
     * @param dialogId the dialogId of the chat dialog
     */
    void removeMessageNotification(String dialogId);

    /**
     * Used to check Failed Message
     *
     * @param chatItem {@link ChatItem}
     * @return true if is failed message
     */
    boolean isFailedMessage(ChatItem chatItem);

    /**
     * Used to check temp message.
     * @param chatItem {@link ChatItem}
     *
     * @return true if is temp message
     */
    boolean isTempMessage(ChatItem chatItem);

    /**
     * Used to retry failed message.
     * @param chatItem {@link ChatItem}
     */
    void retryFailedMessage(ChatItem chatItem);

    /**
     * Used to update the unread Message count.
     */
    void updateUnreadMessageCount();
}
