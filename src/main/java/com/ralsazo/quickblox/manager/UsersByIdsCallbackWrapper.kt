/*
 * Intercepts a successful users-by-ids fetch to store the users in the manager's cache and then
 * emit them through ChatUsersEmitterCallback.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

import java.util.ArrayList

internal class UsersByIdsCallbackWrapper(
    private val subscriber: UsersFromDialogSubscriber,
    private val chatUserCallback: ChatUsersEmitterCallback,
    callback: QBEntityCallback<ArrayList<QBUser>>,
    ) : QbEntityCallbackWrapper<ArrayList<QBUser>>(callback) {
    override fun onSuccess(qbUsers: ArrayList<QBUser>, bundle: Bundle) {
        // put the fetched users into the cache
        val qbUsersHolder = subscriber.manager.qbUsersHolder
        qbUsersHolder.putUsers(qbUsers)

        // This calls chatUserCallback directly instead of going through the base class.
        // UsersFromDialogSubscriber passes the same instance for both.
        chatUserCallback.onSuccess(qbUsers, bundle)
    }
}
