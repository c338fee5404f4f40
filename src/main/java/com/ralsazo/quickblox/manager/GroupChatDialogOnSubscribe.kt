/*
 * Creates a named group chat dialog with a photo for the given users and emits it through an
 * RxJava Observable. The dialog built by the manager's dialog utilities is turned into a GROUP
 * dialog before the REST request. On success, the dialog and users are cached in the shared
 * holders before the superclass success path runs. REST errors reach the emitter unchanged.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogType
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper
import com.ralsazo.quickblox.holder.QbDialogHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GroupChatDialogOnSubscribe (private val manager: QBChatManager, private val users: List<QBUser>?, private val groupName: String?, private val groupImageUrl: String?) : ObservableOnSubscribe<QBChatDialog> {

    override fun subscribe(emitter: ObservableEmitter<QBChatDialog>) {
        val callback = object : QBEntityCallback<QBChatDialog> {
            override fun onSuccess(dialog: QBChatDialog, p1: Bundle?) {
                emitter.onNext(dialog)
            }

            override fun onError(error: QBResponseException) {
                emitter.onError(error)
            }
        }

        // Users must be a non-null ArrayList at runtime, or the cast throws before the request is
        // made.
        val dialog = manager.qbDialogUtils.createDialog(users as ArrayList<QBUser>)
        dialog.name = groupName
        // Setting the type after createDialog overrides whatever type the utility assigned, so the
        // server creates a group dialog.
        dialog.type = QBDialogType.GROUP
        dialog.photo = groupImageUrl

        QBRestChatService.createChatDialog(dialog)
            .performAsync(object : QbEntityCallbackWrapper<QBChatDialog>(callback) {
                override fun onSuccess(dialog: QBChatDialog, args: Bundle) {
                    QbDialogHolder.instanceValue.addDialog(dialog)
                    manager.qbUsersHolder.putUsers(users)
                    super.onSuccess(dialog, args)
                }
            })
    }

}
