package com.dalnora.watshood.view.listeners.messages;

import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder;
import com.ralsazo.quickblox.model.ChatItem;

/**
 * It is used to facilitate the communication between {@link com.ralsazo.quickblox.ui.holder.base.BaseHolder}
 * and {@link com.dalnora.watshood.view.presenter.MessageChatPresenter}.
 * <p>
 * use this interface in adapter
 */
public interface ChatAdapterItemClickListener {
    /**
     * The holder is passed so the receiver can update that row directly, and the position is its
     * index in the adapter.
     */
    void onUserMessageItemClick(MyUserMessageHolder holder, ChatItem chatItem, int position);

    /**
     * Tapping a file message itself is reported separately from tapping its download control.
     */
    void onFileMessageItemClick(ChatItem chatItem);

    void onFileDownloadClick(ChatItem chatItem);
}
