/*
 * Each subscription fetches one QuickBlox user by numeric id, without looking in any cache, and
 * relays the result through GetUserByIdCallback.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetUserByIdSubscriber(private val id: Int) : ObservableOnSubscribe<QBUser> {
    override fun subscribe(emitter: ObservableEmitter<QBUser>) {
        QBUsers.getUser(id).performAsync(GetUserByIdCallback(emitter))
    }
}
