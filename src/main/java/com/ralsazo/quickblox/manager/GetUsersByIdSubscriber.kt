/*
 * Resolves a user id by first checking the manager's user holder. Only when the user is missing
 * does it fetch from QuickBlox, and the wrapper then stores the user before emitting it.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetUsersByIdSubscriber(val manager: QBChatManager,
                             private val userId: Int) : ObservableOnSubscribe<QBUser> {
    override fun subscribe(emitter: ObservableEmitter<QBUser>) {

        val userFromUserHolder = manager.qbUsersHolder.getUserById(userId)
        // A cached user is emitted at once, and no network request is made.
        if (userFromUserHolder != null) {
            emitter.onNext(userFromUserHolder)
        } else {

            val chatUserCallback = GetUsersByIdCallback(emitter)
            // Because the wrapper stores the fetched user, the next subscription for the same id
            // takes the cached branch.
            QBUsers.getUser(userId).performAsync(GetUsersByIdWrapperCallback(this, chatUserCallback, chatUserCallback))

        }
    }
}
