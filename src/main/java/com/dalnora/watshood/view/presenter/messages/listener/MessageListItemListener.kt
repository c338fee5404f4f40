/*
 * Click callback for a MessageChannelItem shown in a message list.
 */
package com.dalnora.watshood.view.presenter.messages.listener

import com.ralsazo.quickblox.model.MessageChannelItem

interface MessageListItemListener {

    fun onMessageItemTypeClick(item: MessageChannelItem)
}
