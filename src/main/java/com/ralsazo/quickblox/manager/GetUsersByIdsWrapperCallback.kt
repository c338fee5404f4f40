/*
 * Intercepts a successful multi-user fetch. It stores every returned user in the manager's holder,
 * then lets GetUsersByIdsCallback reverse and emit the list.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

class GetUsersByIdsWrapperCallback(private val subscriber: GetUsersByIdsSubscriber,
                                   private val chatUserCallback: GetUsersByIdsCallback,
                                   callback: QBEntityCallback<ArrayList<QBUser>>) : QbEntityCallbackWrapper<ArrayList<QBUser>>(callback) {

    override fun onSuccess(qbUsers: ArrayList<QBUser>, bundle: Bundle) {
        // Storing first lets later GetUsersByIdsSubscriber runs find these users in the holder and
        // skip the request.
        subscriber.manager.qbUsersHolder.putUsers(qbUsers)
        chatUserCallback.onSuccess(qbUsers, bundle)
    }
}
