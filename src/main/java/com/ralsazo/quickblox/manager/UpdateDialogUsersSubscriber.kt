/*
 * When subscribed, brings a group dialog's membership in line with a new user list. The manager's
 * dialog utilities work out which users to add and which to remove. Both lists are logged, and
 * each one is put into the update request only if it is non-empty. The dialog is renamed from the
 * new list. The request runs asynchronously through UpdateDialogWrapperCallback, which caches the
 * new users before UpdateDialogEmitterCallback emits the dialog and completes.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.request.QBDialogRequestBuilder
import com.quickblox.chat.utils.DialogUtils
import com.quickblox.users.model.QBUser

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class UpdateDialogUsersSubscriber(
    val manager: QBChatManager,
    val qbDialog: QBChatDialog,
    val newQbDialogUsersList: List<QBUser?>
) : ObservableOnSubscribe<QBChatDialog> {
    override fun subscribe(emitter: ObservableEmitter<QBChatDialog>) {
        val chatDialogCallback = UpdateDialogEmitterCallback(emitter)
        val usersToAddList = manager.qbDialogUtils.getAddedUsers(qbDialog, newQbDialogUsersList)
        val usersToRemoveList =
            manager.qbDialogUtils.getRemovedUsers(qbDialog, newQbDialogUsersList)

        //log current dialog users, added and removed users
        manager.qbDialogUtils.logDialogUsers(qbDialog)
        manager.qbDialogUtils.logUsers(usersToAddList)
        manager.qbDialogUtils.logUsers(usersToRemoveList)
        val dialogRequestBuilder = QBDialogRequestBuilder()

        if (!usersToAddList.isEmpty()) {
            // The spread passes the list as the builder's varargs.
            dialogRequestBuilder.addUsers(*usersToAddList.toTypedArray())
        }
        if (!usersToRemoveList.isEmpty()) {
            dialogRequestBuilder.removeUsers(*usersToRemoveList.toTypedArray())
        }
        // The name is set on qbDialog before the update call below, so the renamed dialog is
        // passed with the request. It is built from the whole new list, including members left
        // unchanged.
        qbDialog.setName(
            DialogUtils.createChatNameFromUserList(
                *newQbDialogUsersList.toTypedArray()
            )
        )
        QBRestChatService.updateGroupChatDialog(qbDialog, dialogRequestBuilder) //wrapper to update local cache for new users
                .performAsync(UpdateDialogWrapperCallback(this,
                        chatDialogCallback,
                        chatDialogCallback))
    }
}
