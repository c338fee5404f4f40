/*
 * Each subscription asks the QuickBlox REST service for one chat dialog by id and routes the reply
 * through GetDialogByIdCallback into the emitter.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetDialogByIdSubscriber(private val dialogId: String) : ObservableOnSubscribe<QBChatDialog> {
    override fun subscribe(emitter: ObservableEmitter<QBChatDialog>) {
        // A new request is made for every subscriber, with no caching.
        QBRestChatService.getChatDialogById(dialogId)
                .performAsync(GetDialogByIdCallback(emitter))
    }
}
