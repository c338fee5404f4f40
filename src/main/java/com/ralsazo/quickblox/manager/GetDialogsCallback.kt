/*
 * Passes a list of chat dialogs from QuickBlox to an RxJava emitter, or passes on the request
 * error.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import io.reactivex.ObservableEmitter
import java.util.Collections

class GetDialogsCallback(private val emitter: ObservableEmitter<ArrayList<QBChatDialog>>) : QBEntityCallback<ArrayList<QBChatDialog>> {
    override fun onSuccess(messages: ArrayList<QBChatDialog>, args: Bundle) {
        // Reverses the list in place before emitting, so a reply of [A, B, C] reaches the
        // subscriber as [C, B, A].
        Collections.reverse(messages)
        emitter.onNext(messages)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
