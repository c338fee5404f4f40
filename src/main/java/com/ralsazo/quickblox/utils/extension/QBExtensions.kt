/*
 * Reads the first attachment of a chat message, giving an empty string when attachments are null
 * or empty or the field is null.
 */
package com.ralsazo.quickblox.utils.extension

import com.quickblox.chat.model.QBChatMessage

fun QBChatMessage.getImageLink(): String {
    return if (attachments != null && attachments.isNotEmpty()) {
        attachments.toTypedArray()[0].url ?: ""
    } else ""
}

fun QBChatMessage.getAttachmentName(): String {
    return if (attachments != null && attachments.isNotEmpty()) {
        attachments.toTypedArray()[0].name ?: ""
    } else ""
}
