/*
 * Holds the data behind one chat message row: its text, message kind, QuickBlox message, sender,
 * time and audio playback state. Each show*Layout check compares typeChat with one
 * ChatMessageType, so exactly one of them is true for any item. The URL, name and extension
 * getters read only the first attachment of qbMessage. They return an empty string when the
 * message is null, has no attachments, or holds them in something other than an ArrayList.
 */
package com.ralsazo.quickblox.model

import android.widget.ImageView
import android.widget.ProgressBar
import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.content.model.QBFile
import com.ralsazo.quickblox.utils.DateTimeUtils
import com.ralsazo.quickblox.utils.extension.getAttachmentName
import com.ralsazo.quickblox.utils.extension.getImageLink
import com.ralsazo.quickblox.utils.qb.QBStorageUtils
import java.io.File

open class ChatItem {
    var id: String = ""
    var messageText: String = ""
    var typeChat: ChatMessageType = ChatMessageType.TEXT
    var qbMessage: QBChatMessage? = null
    var sender: UserItem? = null
    var time: Long = 0
    var duration: String=""
    var fileName: String?=null
    /**
     * These row views are kept on the item and stay null until assigned, so callers must
     * null-check them.
     */
    var playButton: ImageView?=null
    var audioProgessBar: ProgressBar?=null
    /**
     * Changed directly or through setAttachmentStatusValue; nothing in this class advances it on
     * its own.
     */
    var attachmentStatus: AttachmentStatus = AttachmentStatus.NOT_DOWNLOADED
    var isAudioPlaying: Boolean=false

    /**
     * Gives an empty string when there is no sender or the sender has no thumbnail.
     */
    fun getUserThumb(): String {
        sender?.thumbnail?.let {
            return it
        }
        return ""
    }

    /**
     * In standard date-format syntax the pattern is a 12-hour hour:minute time followed by an
     * am/pm marker.
     */
    fun getTime(dateTimeUtils: DateTimeUtils): String {
        return dateTimeUtils.getFormattedDateTime(
            time,
            "hh:mm a"
        )
    }

    fun showTextLayout(): Boolean {
        return typeChat == ChatMessageType.TEXT
    }

    fun showAudioLayout(): Boolean {
        return typeChat == ChatMessageType.AUDIO
    }

    fun showVideoLayout(): Boolean {
        return typeChat == ChatMessageType.VIDEO
    }
    fun showPhotoLayout(): Boolean {
        return typeChat == ChatMessageType.PHOTO

    }

    fun showAttachmentLayout(): Boolean {
        return typeChat == ChatMessageType.ATTACHMENT
    }

    /**
     * Gives an empty string when qbMessage is null or the message extension finds no attachment
     * name. When fileName is set and a file with the attachment name exists in the app's image
     * directory, it returns that file's absolute path. Otherwise it returns the remote link from
     * the message. The local file is looked up by the attachment name, not by fileName.
     */
    fun getImageLink(): String {
        qbMessage?.let {
            val attachmentName = it.getAttachmentName()
            if (attachmentName != null) {
                var imgUrl: String?=null
                if (fileName != null) {
                    // Prefer the locally stored copy of the image when it exists
                    val file =
                        File(QBStorageUtils.getAppExternalDataDirectoryForImage() + attachmentName)
                    if (file.exists()){
                        imgUrl = file.absolutePath
                    }else{
                        imgUrl = it.getImageLink()
                    }
                } else {
                    imgUrl = it.getImageLink()
                }

                imgUrl?.let {
                    return it
                }
            }
        }
        return ""
    }
    fun setAttachmentStatusValue( attachmentStatus: AttachmentStatus){
        this.attachmentStatus = attachmentStatus
    }

    /**
     * A set fileName takes precedence over any attachment. Otherwise the first attachment's id is
     * turned into a URL by QBFile.getPublicUrlForUID.
     */
    fun getPrivateVideoUrl(): String{
        fileName?.let {
            return it
        }
        return if (qbMessage?.attachments is ArrayList<*>) {
            var attachment = (qbMessage?.attachments as ArrayList<QBAttachment>)
            if (attachment.size > 0) {
                val url = QBFile.getPublicUrlForUID(attachment.get(0).id)
                return url

            } else ""
        } else ""
    }

    /**
     * Builds the URL by appending the first attachment's id to a fixed base address, without
     * calling QBFile.
     */
    fun getPublicVideoUrl(): String {
        return if (qbMessage?.attachments is ArrayList<*>) {
            var attachment = (qbMessage?.attachments as ArrayList<QBAttachment>)
            if (attachment.size > 0) {
                return "https://s3.amazonaws.com/qbprod/" + attachment.get(
                    0
                ).id


            } else ""
        } else ""
    }
    /**
     * Returns the url field stored on the first attachment, unchanged.
     */
    fun getAudioUrl(): String {
        return if (qbMessage?.attachments is ArrayList<*>) {
            var attachment = (qbMessage?.attachments as ArrayList<QBAttachment>)
            if (attachment.size > 0) {
                return attachment.get(0).url


            } else ""
        } else ""
    }

    /**
     * Includes the dot, so "clip.mp3" gives ".mp3"; a name without a dot gives an empty string.
     */
    fun getAttachmentExtension(): String {
        return if (qbMessage?.attachments is ArrayList<*>) {
            var attachment = (qbMessage?.attachments as ArrayList<QBAttachment>)
            if (attachment.size > 0) {
                val name = attachment.get(0).name
                return if (name.contains(".")) name.substring(name.lastIndexOf(".")) else ""
            } else ""
        } else ""
    }

    /**
     * Unlike getImageLink, this reads the name directly from the first attachment rather than
     * through the message extension.
     */
    fun getAttachmentName(): String {
        return if (qbMessage?.attachments is ArrayList<*>) {
            var attachment = (qbMessage?.attachments as ArrayList<QBAttachment>)
            if (attachment.size > 0) {
                return attachment.get(0).name
            } else ""
        } else ""
    }

}
