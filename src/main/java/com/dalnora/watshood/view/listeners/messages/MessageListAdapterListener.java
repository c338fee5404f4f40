package com.dalnora.watshood.view.listeners.messages;

import com.ralsazo.quickblox.model.MessageChannelItem;

/**
 * It is used to facilitate the communication between {@link com.dalnora.watshood.view.adapter.messages.MessageListAdapter}
 * and {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}.
 * <p>
 * use this interface in adapters.
 */
public interface MessageListAdapterListener {
    /**
     * A plain tap on a channel row in the message list.
     */
    void onMessageListItemClicked(MessageChannelItem messageChannelItem);

    /**
     * Returning true reports that the long click was handled.
     */
    boolean onMessageListItemLongClicked(MessageChannelItem messageChannelItem);

    /**
     * Receives the unread total summed by the adapter, for display outside the list.
     */
    void setTotalUnreadMessageCount(int totalUnreadMessageCount);

    /**
     * The adapter needs the current user's id to tell own items from others.
     */
    String getUserId();
}
