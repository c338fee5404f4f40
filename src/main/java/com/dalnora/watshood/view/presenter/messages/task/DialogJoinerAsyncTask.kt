/*
 * Joins chat dialogs through a DialogJoinerTaskListener and then refreshes a QbDialogHolder.
 * performInBackground hands the dialog list to the listener's joinDialogs. onResult then turns off
 * progress, empties the holder if asked, adds the same dialogs and has the listener refresh its
 * adapter. Failures reach onException, which reports them through the listener's error toast.
 */
package com.dalnora.watshood.view.presenter.messages.task

import com.quickblox.chat.model.QBChatDialog
import com.ralsazo.krontiris.screens.messages.messageList.listener.DialogJoinerTaskListener
import com.ralsazo.quickblox.core.BaseAsyncTask
import com.ralsazo.quickblox.holder.QbDialogHolder

class DialogJoinerAsyncTask(private val dialogs: java.util.ArrayList<QBChatDialog>, private var listener: DialogJoinerTaskListener?, private val qbDialogHolder: QbDialogHolder, private val clearDialogHolder: Boolean) : BaseAsyncTask<Void, Void, Void>() {

    @Throws(java.lang.Exception::class)
    override fun performInBackground(vararg voids: Void): Void? {
        // The listener does the joining itself; if the listener is null, nothing is joined.
        listener?.joinDialogs(dialogs)
        return null
    }

    override fun onResult(aVoid: Void?) {
        // If the listener is null, the holder is left untouched.
        listener?.let {
            it.disableProgress()
            // Clearing first makes the holder hold only this batch instead of adding to what it
            // already had.
            if (clearDialogHolder) {
                qbDialogHolder.clear()
            }
            qbDialogHolder.addDialogs(dialogs)
            it.updateDialogsAdapter()
        }
    }

    override fun onException(e: Exception) {
        // Falls back to the exception's string form when it has no message.
        listener?.showErrorToast(e.message ?: e.toString())
        super.onException(e)
    }
}
