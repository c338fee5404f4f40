/*
 * Holds one conversation entry built around a QBChatDialog and its recipients. The title,
 * thumbnail and first recipient each come from the first recipient whose id is not 1, and the
 * title falls back to the dialog name. Live online state is read from the chat roster on each
 * getUserOnline call, apart from the flag stored through setUserOnline. Times come from the
 * dialog's last-message time multiplied by 1000, or from the current time when that is absent.
 */
package com.ralsazo.quickblox.model

import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRoster
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBPresence

class MessageChannelItem {
    var id: Long = 0
    var username: String? = ""
    var messageText: String? = ""
    var messageTime: String? = ""
    var userImage: String? = ""
    var unreadItems: Int = 0
    /**
     * Set only through setUserOnline; getUserOnline ignores this flag and asks the roster instead.
     */
    private var isUserOnline: Boolean? = false
    var messageType: MessageType = MessageType.TEXT
    var chatDialog: QBChatDialog? = null
    var recipientList: ArrayList<UserItem>? = null
    var audioLength: String = "0:00"

    fun isUserOnline(): Boolean? {
        return isUserOnline

    }

    fun setUserOnline(isUserOnline: Boolean?) {
        this.isUserOnline = isUserOnline
    }

    /**
     * Gives an empty string when the list is null, holds only id 1, or the chosen recipient has no
     * thumbnail.
     */
    fun getThumbnail(): String {
        recipientList?.let {
            val titleList = recipientList?.filterNot { user -> user.id == 1L }
            val first = titleList?.firstOrNull()
            first?.thumbnail?.let {
                return it
            }
        }
        return ""
    }

    /**
     * True when any recipient, including id 1, has an online presence in the chat roster; a
     * null roster counts every recipient as offline.
     */
    fun getUserOnline(): Boolean {

        // Fetched again on every call, so the result reflects presence at that moment.
        val roster: QBRoster? = QBChatService.getInstance().roster
        recipientList?.let {
            // Only the online presence type counts; toInt keeps just the low 32 bits of ids
            // outside the Int range.
            val titleList = recipientList?.filter { userItem ->
                roster?.getPresence(userItem.id.toInt())?.type == QBPresence.Type.online
            }
            titleList?.firstOrNull()?.let {
                return true
            }
        }
        return false
    }

    /**
     * For example, recipients with ids 1 and 7 give user 7's name. A null list, or one holding
     * only id 1, gives the dialog name or an empty string.
     */
    fun getTitle(): String {
        recipientList?.let {
            val titleList = recipientList?.filterNot { user -> user.id == 1L }
            val first = titleList?.firstOrNull()
            first?.name?.let {
                return it
            }
        }
        return chatDialog?.name ?: ""
    }

    fun getTime(timeAgo: TimeAgo): String {
        // A last-message value of 5 becomes 5000 ms before it is formatted; a null dialog or time
        // uses the current time.
        return timeAgo.getDateTime(chatDialog?.lastMessageDateSent?.times(1000) ?: System.currentTimeMillis())
    }

    fun getTimeinMs(): Long {
        return chatDialog?.lastMessageDateSent?.times(1000) ?: System.currentTimeMillis()
    }

    /**
     * Both zero and negative counts return false.
     */
    fun showUnreadCount(): Boolean {
        return unreadItems > 0
    }


    /**
     * Null when the list is null or contains only recipients with id 1.
     */
    fun getFirstRecipient(): UserItem? {
        recipientList?.let {
            val titleList = recipientList?.filterNot { user -> user.id == 1L }
            return titleList?.firstOrNull()

        }
        return null

    }
}
