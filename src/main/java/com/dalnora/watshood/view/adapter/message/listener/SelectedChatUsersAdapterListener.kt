/*
 * Single callback asking to remove a user from the selected chat users.
 */
package com.dalnora.watshood.view.adapter.message.listener

import com.dalnora.watshood.model.UserData

interface SelectedChatUsersAdapterListener {
    fun onChatUserItemRemoveClicked(userItem: UserData)
}
