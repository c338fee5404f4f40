/*
 * Long-press callbacks for chat rows: user messages pass their holder, item and position, while
 * file messages pass only the item.
 */
package com.dalnora.watshood.view.listeners.messages;

import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder;
import com.ralsazo.quickblox.model.ChatItem;

public interface ChatAdapterLongClickListener {
    void onUserMessageItemLongClick(MyUserMessageHolder holder, ChatItem chatItem, int position);

    void onFileMessageItemLongClick(ChatItem chatItem);
}
