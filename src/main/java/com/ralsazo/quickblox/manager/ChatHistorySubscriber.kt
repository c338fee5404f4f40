/*
 * Loads one page of a dialog's message history when the Observable is subscribed. It requests
 * messages sorted by date_sent descending, starting at the given skip offset, with the manager's
 * page size, and without marking them read. ChatHistoryWrapperCallback handles the response first,
 * and ChatHistoryEmitterCallback then reverses the page and emits it.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.ArrayList

internal class ChatHistorySubscriber(
    val manager: QBChatManager,
    val skipPagination: Int,
    val dialog: QBChatDialog,
) : ObservableOnSubscribe<ArrayList<QBChatMessage>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<QBChatMessage>>) {
        val chatHistoryCallback =
            ChatHistoryEmitterCallback(emitter)

        // newest messages first, a page of 50
        val messageGetBuilder = QBMessageGetBuilder()
        // The skip is a count of messages to pass over, not a page index.
        messageGetBuilder.setSkip(skipPagination)
        messageGetBuilder.setLimit(QBChatManager.CHAT_HISTORY_ITEMS_PER_PAGE)
        messageGetBuilder.sortDesc("date_sent")
        messageGetBuilder.markAsRead(false)

        QBRestChatService.getDialogMessages(dialog, messageGetBuilder) //callback wrapper to load the senders
            .performAsync(ChatHistoryWrapperCallback(this,
                    chatHistoryCallback,
                    chatHistoryCallback))
    }
}
