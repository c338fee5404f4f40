/*
 * Contract for the group-chat creation screen. It hosts a GroupChatUserListAdapter, shows the
 * participant count, progress and errors, and receives the created QBChatDialog. It also acts as a
 * HideUserSelectionBroadCastReceiver.Callback.
 */
package com.dalnora.watshood.view.views.messages

import android.content.Context

import com.dalnora.watshood.receiver.HideUserSelectionBroadCastReceiver
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter
import com.quickblox.chat.model.QBChatDialog

interface CreateChatGroupFragmentView : HideUserSelectionBroadCastReceiver.Callback {

    fun setupUserListRecyclerView(adapter: GroupChatUserListAdapter)

    fun setParticipantCount(count: Int)

    fun showError(error: String)

    fun groupChatCreatedSuccessfully(qbChatDialog: QBChatDialog)

    /**
     * Nullable, so callers must cope with a view that has no context.
     */
    fun getViewContext(): Context?

    fun showProgressBar()

    fun hideProgressBar()

}
