/*
 * Single callback for a tap on a message sent by another user.
 */
package com.dalnora.watshood.view.adapter.message.listener

import com.ralsazo.quickblox.model.UserChatItem

interface OtherMessageItemListener {

    fun onOtherMessageItemClick(userChatItem: UserChatItem )
}
