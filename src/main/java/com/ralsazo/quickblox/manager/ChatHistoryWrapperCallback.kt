/*
 * Intercepts a successful history fetch to gather the page's sender ids, then hands the messages,
 * those ids and the wrapped callback to the manager's getUsersFromMessages. When the page yields
 * no ids, the messages go straight to the wrapped callback.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

import java.util.ArrayList
import java.util.HashSet

internal class ChatHistoryWrapperCallback(
    private val subscriber: ChatHistorySubscriber,
    private val chatHistoryCallback: ChatHistoryEmitterCallback,
    callback:QBEntityCallback<ArrayList<QBChatMessage>>,
) : QbEntityCallbackWrapper<ArrayList<QBChatMessage>>(callback) {


    override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {
        // A set, so a sender of many messages in the page is listed only once.
        val senderIds: MutableSet<Int> = HashSet<Int>()
        for (chatMessage in qbChatMessages) {
            senderIds.add(chatMessage.senderId)
        }

        // An empty page leaves the set empty, so no user lookup is made.
        if (!senderIds.isEmpty()) {
            subscriber.manager.getUsersFromMessages(qbChatMessages, senderIds,
                    callback)
        } else {
            callback.onSuccess(qbChatMessages, bundle)
        }
    }

}
