package com.dalnora.watshood.view.adapter.message.listener

import com.dalnora.watshood.model.UserData

interface SelectedChatUsersAdapterListener {
    /**
     * The user may be null, so implementations must handle a null item.
     */
    fun onChatUserItemRemoveClicked(userItem: UserData?)
}
