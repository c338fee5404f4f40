/*
 * Intercepts a successful single-user fetch. It stores the user in the manager's holder and then
 * hands it to GetUsersByIdCallback for emission.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

class GetUsersByIdWrapperCallback(private val subscriber: GetUsersByIdSubscriber,
                                  private val chatUserCallback: GetUsersByIdCallback,
                                  callback: QBEntityCallback<QBUser>) : QbEntityCallbackWrapper<QBUser>(callback) {

    override fun onSuccess(qbUsers: QBUser, bundle: Bundle) {
        // Storing first means the holder already has the user by the time the subscriber receives
        // it.
        subscriber.manager.qbUsersHolder.putUser(qbUsers)
        chatUserCallback.onSuccess(qbUsers, bundle)
    }
}
