/*
 * Intercepts a successful multi-user fetch. It stores every returned user in the manager's holder,
 * then lets GetUsersByIdsObservableCallback reverse and emit the list.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

class GetUsersByIdsObservableWrapperCallback(private val subscriber: GetUsersByIdsObservableSubscriber,
                                             private val chatUserCallback: GetUsersByIdsObservableCallback,
                                             callback: QBEntityCallback<ArrayList<QBUser>>) : QbEntityCallbackWrapper<ArrayList<QBUser>>(callback) {

    override fun onSuccess(qbUsers: ArrayList<QBUser>, bundle: Bundle) {
        // Storing before emitting lets later subscriptions find these users in the holder and skip
        // the request.
        subscriber.manager.qbUsersHolder.putUsers(qbUsers)
        chatUserCallback.onSuccess(qbUsers, bundle)
    }
}
