/*
 * Resolves a list of user ids to QuickBlox users. When the manager's holder has every id, the
 * users come from the holder. Otherwise all ids are fetched in one page, and
 * GetUsersByIdsWrapperCallback caches the reply before GetUsersByIdsCallback emits it.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetUsersByIdsSubscriber(val manager: QBChatManager,
                              private val userIds: List<Int>) : ObservableOnSubscribe<ArrayList<QBUser>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<QBUser>>) {

        val usersFromUserHolder = ArrayList<QBUser>(userIds.size)
        for (userId in userIds) {
            val userById = manager.qbUsersHolder.getUserById(userId.toInt())
            if (userById != null) usersFromUserHolder.add(userById)
        }

        // The sizes match only when every id was found. For ids [1, 2, 3] with only 1 and 2
        // cached, 3 differs from 2, so all three are fetched. An empty id list emits an empty list
        // without any request.
        if (userIds.size == usersFromUserHolder.size) {
            emitter.onNext(usersFromUserHolder)
        } else {
            val chatUserCallback = GetUsersByIdsCallback(emitter)
            // The page size equals the number of ids and page 1 is requested, so a single page has
            // room for every requested user.
            val requestBuilder = QBPagedRequestBuilder(userIds.size, 1)
            QBUsers.getUsersByIDs(userIds, requestBuilder).performAsync(GetUsersByIdsWrapperCallback(this, chatUserCallback, chatUserCallback))
        }
    }
}
