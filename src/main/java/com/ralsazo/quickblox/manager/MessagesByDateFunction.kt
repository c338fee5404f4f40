/*
 * Maps a date key to an Observable of the messages whose formatted sent date matches that key.
 * When that stream ends, it merges shared lists held in Ref wrappers.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class MessagesByDateFunction(private val manager: QBChatManager, private val listObservable: Observable<QBChatMessage>, private val finalList: Ref.ObjectRef<ArrayList<QBChatMessage>>, private val messageList: ArrayList<QBChatMessage>, private val tempList: Ref.ObjectRef<ArrayList<QBChatMessage>>) : Function<String, Observable<QBChatMessage>> {
    override fun apply(it: String): Observable<QBChatMessage> {
        // A message passes only when the manager's date string for its dateSent equals the key.
        return listObservable.filter { item -> manager.stringUtils.areEqual (manager.getDateString(item.dateSent), it) }
            .doOnTerminate {
                // finalList is pointed at messageList itself, so the following addAll also appends
                // tempList's messages to messageList.
                finalList.element = messageList
                // tempList.element must be non-null at this point, or the !! throws.
                finalList .element?.addAll(tempList.element!!)
            }
            .doFinally { tempList.element = ArrayList() }
    }
}
