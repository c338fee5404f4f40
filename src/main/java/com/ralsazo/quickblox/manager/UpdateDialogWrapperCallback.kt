/*
 * Intercepts a successful group dialog update. It stores the subscriber's full new user list in
 * the manager's user cache and logs the dialog's resulting users. Only then does it pass the
 * dialog on to the wrapped callback.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

internal class UpdateDialogWrapperCallback(
    private val subscriber: UpdateDialogUsersSubscriber,
    private val chatDialogCallback: UpdateDialogEmitterCallback,
    callback: QBEntityCallback<QBChatDialog>
) : QbEntityCallbackWrapper<QBChatDialog>( callback) {

    override fun onSuccess(qbDialog: QBChatDialog, bundle: Bundle) {
        subscriber.manager.qbUsersHolder.putUsers(subscriber.newQbDialogUsersList)
        subscriber.manager.qbDialogUtils.logDialogUsers(qbDialog)
        super.onSuccess(qbDialog, bundle)
    }
}
