/*
 * Adapts a QuickBlox callback for a message list onto an RxJava emitter, emitting each successful
 * page without completing and passing errors to onError.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.ObservableEmitter

import java.util.ArrayList

internal class ChatHistoryEmitterCallback(private val emitter: ObservableEmitter<ArrayList<QBChatMessage>>) :
    QBEntityCallback<ArrayList<QBChatMessage>> {
    override fun onSuccess(messages: ArrayList<QBChatMessage>, args: Bundle) {
        // The list is reversed in place, so a page fetched newest-first arrives oldest-first.
        messages.reverse()
        emitter.onNext(messages)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
