/*
 * On subscription, joins the given dialog and reports the outcome through JoinEmitterCallback,
 * which emits true or the error.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.model.QBChatDialog

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import org.jivesoftware.smackx.muc.DiscussionHistory

internal class JoinDialogSubscriber(val dialog:QBChatDialog) :
    ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val joinCallback =
            JoinEmitterCallback(emitter)
        val history =
            DiscussionHistory()
        // Zero stanzas requests no past messages when joining.
        history.setMaxStanzas(0)
        dialog.join(history, joinCallback)
    }

}
