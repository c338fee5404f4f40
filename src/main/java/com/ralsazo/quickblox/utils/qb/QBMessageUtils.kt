/*
 * Turns chat messages into the app's list items and sorts them by the content type of their first
 * attachment. getMessageType and both converters use the same rule: a message is media only when
 * it has an attachment whose content type is non-null. That type is matched by substring in the
 * order photo or image, audio, video, then generic attachment; anything else is text. The
 * converters also ask QBChatManager whether the attachment is stored locally, to set a download
 * status and file name, and they format audio and video durations as mm:ss.
 */
package com.ralsazo.quickblox.utils.qb

import android.net.Uri
import android.text.TextUtils

import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.content.model.QBFile
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.model.AttachmentStatus
import com.ralsazo.quickblox.model.ChatMessageType
import com.ralsazo.quickblox.model.MyChatItem
import com.ralsazo.quickblox.model.UserChatItem

import java.util.Locale
import java.util.concurrent.TimeUnit

class QBMessageUtils {

    //formatTime
    fun formatTimeSecondsToMinutes(totalSecs: Int): String {
        val minutes = TimeUnit.SECONDS.toMinutes(totalSecs.toLong())
        val seconds =
            (totalSecs - TimeUnit.MINUTES.toSeconds(minutes)).toInt()

        val secondsFormatted = TimeUnit.SECONDS.toSeconds(seconds.toLong())
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secondsFormatted)
    }

    fun getUriFromAttachPublicUrl(attachment: QBAttachment): Uri {
        // The attachment id is passed to QBFile to get a public URL, which is then parsed as a
        // Uri.
        return Uri.parse(QBFile.getPublicUrlForUID(attachment.id))
    }

    fun getMessageType(qbChatMessage: QBChatMessage): ChatMessageType {
        return when {
            // getQBAttach runs only after hasAttachments is true, so the iterator always has an
            // element to return.
            hasAttachments(qbChatMessage) && getQBAttach(qbChatMessage).contentType != null -> {
                val qbAttach = getQBAttach(qbChatMessage)
                // The order of the checks decides ties: a content type containing both "audio" and
                // "video" is classed as AUDIO, because audio is tested first.
                if (qbAttach.contentType.contains("photo") || qbAttach.contentType.contains("image")) {
                    ChatMessageType.PHOTO
                } else if (qbAttach.contentType.contains("audio")) {
                    ChatMessageType.AUDIO
                } else if (qbAttach.contentType.contains("video")) {
                    ChatMessageType.VIDEO
                } else {
                    ChatMessageType.ATTACHMENT
                }
            }
            else -> {
                ChatMessageType.TEXT
            }
        }
    }

    fun getQBAttach(chatMessage: QBChatMessage): QBAttachment {
        // Returns whatever element the collection's iterator yields first. With null or empty
        // attachments this fails, so callers check hasAttachments before calling it.
        return chatMessage.attachments.iterator().next()
    }

    fun hasAttachments(chatMessage: QBChatMessage): Boolean {
        return chatMessage.attachments != null && !chatMessage.attachments.isEmpty()
    }

    fun getDurationFromAttach(attachment: QBAttachment): Int {
        return attachment.duration
    }

    fun isLastMessageAttachment(dialog: QBChatDialog): Boolean {
        val lastMessage = dialog.lastMessage
        val lastMessageSenderId = dialog.lastMessageUserId
        // The last message counts as an attachment when its text is null or empty but a sender id
        // is recorded, meaning a message exists that has no text.
        return TextUtils.isEmpty(lastMessage) && lastMessageSenderId != null
    }

    fun convertChatMessagetoOtherMessage(
        qbChatManager: QBChatManager,
        chatMessage: QBChatMessage
    ): UserChatItem {
        val otherChatMessage = UserChatItem()
        otherChatMessage.id = chatMessage.id
        // dateSent is in seconds, so it is multiplied by 1000 to get milliseconds; for example,
        // 1700000000 becomes 1700000000000.
        otherChatMessage.time = chatMessage.dateSent * 1000
        otherChatMessage.qbMessage = chatMessage

        if (hasAttachments(chatMessage) && getQBAttach(chatMessage).contentType != null) {
            val qbAttach = getQBAttach(chatMessage)
            // The download status and file name are set for every media type, before the type
            // itself is decided.
            if (qbChatManager.isAttachmentDownloaded(qbAttach)) {
                otherChatMessage.fileName = qbChatManager.getFileName(qbAttach)
                otherChatMessage.setAttachmentStatusValue(AttachmentStatus.DOWNLOADED)
            } else {
                otherChatMessage.setAttachmentStatusValue(AttachmentStatus.NOT_DOWNLOADED)
            }
            if (qbAttach.contentType != null) {
                if (qbAttach.contentType.contains("photo") || qbAttach.contentType.contains("image")) {
                    otherChatMessage.typeChat = ChatMessageType.PHOTO
                } else if (qbAttach.contentType.contains("audio")) {
                    otherChatMessage.typeChat = ChatMessageType.AUDIO
                    // Only audio and video get a duration, formatted through
                    // formatTimeSecondsToMinutes; photos and generic attachments leave it unset.
                    otherChatMessage.duration = formatTimeSecondsToMinutes(getDurationFromAttach(qbAttach))
                } else if (qbAttach.contentType.contains("video")) {
                    otherChatMessage.typeChat = ChatMessageType.VIDEO
                    otherChatMessage.duration = formatTimeSecondsToMinutes(getDurationFromAttach(qbAttach))
                } else {
                    otherChatMessage.typeChat = ChatMessageType.ATTACHMENT
                }
            }
        } else {
            otherChatMessage.typeChat = ChatMessageType.TEXT
            // Only text messages copy the body into messageText. Media items leave messageText
            // unset.
            otherChatMessage.messageText = chatMessage.body
        }
        return otherChatMessage
    }

    /**
     * Follows the same steps as convertChatMessagetoOtherMessage but fills a MyChatItem. A change
     * to the classification rules must be made here, in the other converter and in getMessageType
     * to keep all three in agreement.
     */
    fun convertChatMessagetoMyMessage(
        qbChatManager: QBChatManager,
        chatMessage: QBChatMessage
    ): MyChatItem {
        val yourChatMessage = MyChatItem()
        yourChatMessage.id = chatMessage.id
        yourChatMessage.time = chatMessage.dateSent * 1000
        yourChatMessage.qbMessage = chatMessage

        if (hasAttachments(chatMessage) && getQBAttach(chatMessage).contentType != null) {
            val qbAttach = getQBAttach(chatMessage)
            if (qbChatManager.isAttachmentDownloaded(qbAttach)) {
                yourChatMessage.fileName = qbChatManager.getFileName(qbAttach)
                yourChatMessage.setAttachmentStatusValue(AttachmentStatus.DOWNLOADED)
            } else {
                yourChatMessage.setAttachmentStatusValue(AttachmentStatus.NOT_DOWNLOADED)
            }
            if (qbAttach.contentType != null) {
                if (qbAttach.contentType.contains("photo") || qbAttach.contentType.contains("image")) {
                    yourChatMessage.typeChat = ChatMessageType.PHOTO
                } else if (qbAttach.contentType.contains("audio")) {
                    yourChatMessage.typeChat = ChatMessageType.AUDIO
                    yourChatMessage.duration = formatTimeSecondsToMinutes(getDurationFromAttach(qbAttach))
                } else if (qbAttach.contentType.contains("video")) {
                    yourChatMessage.typeChat = ChatMessageType.VIDEO
                    yourChatMessage.duration = formatTimeSecondsToMinutes(getDurationFromAttach(qbAttach))
                } else {
                    yourChatMessage.typeChat = ChatMessageType.ATTACHMENT
                }
            }
        } else {
            yourChatMessage.typeChat = ChatMessageType.TEXT
            yourChatMessage.messageText = chatMessage.body
        }
        return yourChatMessage
    }
}
