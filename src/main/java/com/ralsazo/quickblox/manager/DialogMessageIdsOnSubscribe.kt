/*
 * Fetches up to 2000 messages of one dialog through the REST chat service and emits their ids as a
 * single list in oldest-first order. The request sorts newest first and marks the fetched messages
 * as read. The history callback reverses that page and collects the ids before calling onNext.
 * REST errors are passed to the emitter unchanged.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DialogMessageIdsOnSubscribe(private val dialog: QBChatDialog?) : ObservableOnSubscribe<ArrayList<String>> {

    override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
        val chatHistoryCallback = object : QBEntityCallback<ArrayList<QBChatMessage>> {
            override fun onSuccess(messages: java.util.ArrayList<QBChatMessage>, args: Bundle) {
                val chatHistoryIds: ArrayList<String> = arrayListOf()
                // Messages arrive newest first; reverse them in place before collecting the ids
                messages.reverse()
                // Ids keep the reversed order. For example, server order m3, m2, m1 becomes m1,
                // m2, m3.
                for (id in messages.map { it.id }) {
                    chatHistoryIds.add(id)
                }
                emitter.onNext(chatHistoryIds)
            }

            override fun onError(e: QBResponseException) {
                emitter.onError(e)
            }
        }

        val customObjectRequestBuilder = QBMessageGetBuilder()
        // Skip 0 with a limit of 2000 reads only the first page, so only the 2000 newest messages
        // are included.
        customObjectRequestBuilder.setSkip(0)
        customObjectRequestBuilder.setLimit(2000)
        customObjectRequestBuilder.sortDesc("date_sent")
        // Fetching with this flag also marks the returned messages as read on the server, as a
        // side effect of the query.
        customObjectRequestBuilder.markAsRead(true)

        QBRestChatService.getDialogMessages(dialog, customObjectRequestBuilder).performAsync(object : QbEntityCallbackWrapper<ArrayList<QBChatMessage>>(chatHistoryCallback) {
            override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {
                callback.onSuccess(qbChatMessages, bundle)
            }
        })
    }
}
