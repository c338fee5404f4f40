/*
 * Bridges the QuickBlox callback for one chat dialog into RxJava: a fetched dialog becomes onNext
 * on the emitter, and a failed request becomes onError.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import io.reactivex.ObservableEmitter

class GetDialogByIdCallback(private val emitter: ObservableEmitter<QBChatDialog>) : QBEntityCallback<QBChatDialog> {
    /**
     * The bundle may be null here and is never read.
     */
    override fun onSuccess(dialog: QBChatDialog, bundle: Bundle?) {
        emitter.onNext(dialog)
    }

    override fun onError(error: QBResponseException) {
        emitter.onError(error)
    }
}
