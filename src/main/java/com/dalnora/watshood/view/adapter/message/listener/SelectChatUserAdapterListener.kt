/*
 * Single callback for choosing a user from a chat user list.
 */
package com.dalnora.watshood.view.adapter.message.listener

import com.dalnora.watshood.model.UserData

interface SelectChatUserAdapterListener {
    fun onChatUserItemClicked(userItem : UserData)
}
