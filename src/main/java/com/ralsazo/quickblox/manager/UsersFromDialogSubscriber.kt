/*
 * When subscribed, emits the users in a dialog's occupant list. Each occupant id is looked up in
 * the manager's user cache, and the cached list is emitted at once if every id is found. Otherwise
 * all occupants are fetched from the server, cached by UsersByIdsCallbackWrapper, and then
 * reversed and emitted.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.ArrayList

internal class UsersFromDialogSubscriber(
    val manager: QBChatManager,
    val dialog: QBChatDialog,
) : ObservableOnSubscribe<ArrayList<QBUser>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<QBUser>>) {
        val occupants = dialog.occupants
        val usersInCache =
            ArrayList<QBUser>(occupants.size)
        for (id in occupants) {
            val qbUsersHolder = manager.qbUsersHolder
            val user = qbUsersHolder.getUserById(id)
            if (user != null) {
               usersInCache.add(user)
            }
        }

        // A single cache miss triggers a fetch of all occupants, not just the missing ones. An
        // empty occupant list counts as fully cached and emits an empty list.
        if (occupants.size == usersInCache.size) {
            //we have all users in cache
            emitter.onNext(usersInCache)
        } else {
            //retrieve users from server callback
            val chatUsersCallback =
                ChatUsersEmitterCallback(emitter)
            // The page size equals the occupant count and the page number is 1, so all ids fit in
            // one response; for example, 7 occupants give one page of 7.
            val requestBuilder = QBPagedRequestBuilder(occupants.size,1)

            QBUsers.getUsersByIDs(occupants, requestBuilder) //callback wrapper to add users into in-memory cache
                .performAsync(UsersByIdsCallbackWrapper(this,
                        chatUsersCallback,
                        chatUsersCallback))
        }
    }

}
