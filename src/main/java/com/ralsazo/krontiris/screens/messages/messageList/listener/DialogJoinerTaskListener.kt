/*
 * Callbacks DialogJoinerAsyncTask uses to join dialogs, refresh the adapter, stop progress and
 * report errors.
 */
package com.ralsazo.krontiris.screens.messages.messageList.listener

import com.quickblox.chat.model.QBChatDialog

interface DialogJoinerTaskListener {

    fun showErrorToast(error: String)

    fun joinDialogs(dialogs: ArrayList<QBChatDialog>)

    fun updateDialogsAdapter()

    fun disableProgress()
}
