/*
 * Adapts the QuickBlox callback for a dialog update onto an RxJava emitter, emitting the updated
 * dialog and then completing, or signalling the error.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.ObservableEmitter

internal class UpdateDialogEmitterCallback(private val emitter: ObservableEmitter<QBChatDialog>) :
    QBEntityCallback<QBChatDialog> {
    override fun onSuccess(dialog: QBChatDialog, args: Bundle) {
        // Emits once, then completes the stream.
        emitter.onNext(dialog)
        emitter.onComplete()
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
