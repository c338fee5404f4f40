/*
 * On subscription, requests chat dialogs from the QuickBlox REST service using the caller's
 * builder. The reply goes to GetDialogsWrapperCallback, which hands the dialogs to the manager's
 * getUsersFromDialogs together with the wrapped GetDialogsCallback.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.request.QBRequestGetBuilder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetDialogsSubscriber(val manager: QBChatManager,
                           private val builder: QBRequestGetBuilder) : ObservableOnSubscribe<ArrayList<QBChatDialog>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<QBChatDialog>>) {

        // The same instance serves as both the wrapper's target and its wrapped callback.
        val chatDialogCallback = GetDialogsCallback(emitter)

        // Number of dialogs which will take on every request
        builder.limit = 100

        QBRestChatService.getChatDialogs(null, builder).performAsync(GetDialogsWrapperCallback(this, chatDialogCallback, chatDialogCallback))

    }
}
