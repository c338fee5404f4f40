/*
 * Creates a one-to-one chat dialog for the given users on the QuickBlox REST service and exposes
 * the result as an RxJava Observable. On success, the wrapper callback caches the dialog and users
 * in the shared holders and then calls the superclass success path, which is set up with the inner
 * callback that emits the dialog. Failures are emitted as an error with a fixed message.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper
import com.ralsazo.quickblox.holder.QbDialogHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DialogCreationOnSubscribe(private val manager: QBChatManager, private val users: List<QBUser>?) : ObservableOnSubscribe<QBChatDialog> {

    override fun subscribe(emitter: ObservableEmitter<QBChatDialog>) {
        val callback = object : QBEntityCallback<QBChatDialog> {
            override fun onSuccess(dialog: QBChatDialog, p1: Bundle?) {
                emitter.onNext(dialog)
            }

            override fun onError(error: QBResponseException) {
                // The QuickBlox exception is replaced by a fixed message, so its details do not
                // reach subscribers.
                emitter.onError(Throwable ("Unable to send messages to this user"))
            }
        }

        // The cast requires users to be a non-null ArrayList at runtime. A null value or another
        // List type throws before any request is sent.
        QBRestChatService.createChatDialog(manager.qbDialogUtils. createDialog(users as ArrayList<QBUser>))
            .performAsync(object : QbEntityCallbackWrapper<QBChatDialog>(callback) {
                override fun onSuccess(dialog: QBChatDialog, args: Bundle) {
                    QbDialogHolder.instanceValue.addDialog(dialog)
                    manager.qbUsersHolder.putUsers(users)
                    // The holders are updated before super.onSuccess runs, so anything that call
                    // triggers finds the dialog and users already cached.
                    super.onSuccess(dialog, args)
                }
            })
    }

}
