package com.ralsazo.quickblox.manager

import com.quickblox.chat.model.QBChatMessage
import com.ralsazo.quickblox.model.ChatItem
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The flatMap step of QBChatManager.addMessagesInMessageList: for one day label it gives the
 * messages sent on that day. The subscriber of the whole chain adds the new items of the day to
 * tempList; when the day's messages are done, result receives the messages already shown
 * (messageList, once, before the first day) followed by the day's new items, the new items are
 * added to messageList too (callers that drop the result read the list they passed), and tempList
 * is emptied for the next day.
 */
internal fun addMessagesInMessageListFlatMap(
    manager: QBChatManager,
    messagesObservable: Observable<QBChatMessage>,
    result: ArrayList<ChatItem>,
    messageList: ArrayList<ChatItem>?,
    tempList: ArrayList<ChatItem>
): Function<String, Observable<QBChatMessage>> {
    var shownMessagesAdded = false
    return Function { date ->
        messagesObservable
            .filter { message -> manager.stringUtils.areEqual(manager.getDateString(message.dateSent), date) }
            .doOnTerminate {
                if (!shownMessagesAdded) {
                    shownMessagesAdded = true
                    messageList?.let { result.addAll(it) }
                }
                result.addAll(tempList)
                messageList?.addAll(tempList)
            }
            .doFinally { tempList.clear() }
    }
}
