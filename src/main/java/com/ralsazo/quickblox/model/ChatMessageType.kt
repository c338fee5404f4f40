/*
 * Kinds of chat message; ChatItem compares typeChat against these to pick a layout.
 */
package com.ralsazo.quickblox.model

enum class ChatMessageType(type: String) {
    TEXT("text"),
    AUDIO("Audio"),
    VIDEO("Video"),
    ATTACHMENT("attachment"),
    PHOTO("photo")

}
