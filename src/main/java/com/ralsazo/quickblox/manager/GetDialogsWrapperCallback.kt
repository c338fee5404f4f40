/*
 * Reroutes a successful dialog fetch: the dialogs are not emitted here but passed on to the
 * manager's getUsersFromDialogs.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper

class GetDialogsWrapperCallback(private val subscriber: GetDialogsSubscriber,
                                private val chatDialogCallback: GetDialogsCallback,
                                callback: QBEntityCallback<ArrayList<QBChatDialog>>) : QbEntityCallbackWrapper<ArrayList<QBChatDialog>>(callback) {

    override fun onSuccess(dialogs: ArrayList<QBChatDialog>, args: Bundle) {
        // callback is the callback held by QbEntityCallbackWrapper. The Bundle is not passed on.
        subscriber.manager.getUsersFromDialogs(dialogs, callback)
    }
}
