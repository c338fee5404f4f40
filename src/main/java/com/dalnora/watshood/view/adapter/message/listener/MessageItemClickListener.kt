/*
 * Callback contract that chat view holders use to report taps on messages: one group of methods
 * for messages from other users, each carrying a UserChatItem, and one group for the user's own
 * messages, each carrying a MyChatItem.
 */
package com.dalnora.watshood.view.adapter.message.listener

import com.ralsazo.quickblox.model.MyChatItem
import com.ralsazo.quickblox.model.UserChatItem

/**
 * Listens to chat item click events in the view holders
 */
interface MessageItemClickListener {

    fun onOtherMessageImageClick(userChatItem: UserChatItem)
    fun onOtherMessagVideoClick(userChatItem: UserChatItem)
    fun onOtherMessageAudioClick(userChatItem: UserChatItem)
    fun onOtherMessagDownloadClick(userChatItem: UserChatItem)
    fun onOtherMessageAttachmentClick(userChatItem: UserChatItem)


    /**
     * Only the own-message group has a long-click callback.
     */
    fun onMyMessageLongClick(myChatItem: MyChatItem)
    fun onMyMessageImageClick(myChatItem: MyChatItem)
    fun onMyMessageVideoClick(chatItem: MyChatItem)
    fun onMyMessageAudioClick(chatItem: MyChatItem)
    fun onMyMessageDownloadClick(myChatItem: MyChatItem)
    fun onMyMessageAttachmentClick(myChatItem: MyChatItem)
}
