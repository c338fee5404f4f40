/*
 * Contract for choosing chat participants. It hosts one adapter for available users and one for
 * selected users. It toggles the selected-users strip, the next button and the open-group-chat
 * option, and shows progress and errors. It then either opens a QBChatDialog or passes the chosen
 * UserData list on to group creation.
 */
package com.dalnora.watshood.view.views.messages

import com.dalnora.watshood.model.UserData
import com.dalnora.watshood.receiver.HideUserSelectionBroadCastReceiver
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter
import com.quickblox.chat.model.QBChatDialog

interface SelectChatUsersFragmentView : HideUserSelectionBroadCastReceiver.Callback {

    fun setupAvailableUserRecyclerView(adapter: SelectChatUserAdapter)

    fun setupSelectedUserRecyclerView(adapter: SelectedChatUsersAdapter)

    fun showSelectedUsersView()

    fun hideSelectedUsersView()

    fun showNextButton()

    fun hideNextButton()

    fun hideOpenGroupChat()

    fun showOpenGroupChat()

    fun hideProgressBar()

    fun showProgressBar()

    fun openChatDialog(dialog: QBChatDialog)

    fun showErrorToast(error: String)

    fun openCreateGroupChat(userList: ArrayList<UserData>)

}
