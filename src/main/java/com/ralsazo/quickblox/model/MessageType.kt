/*
 * Message kinds for the conversation list, each carrying a display label in messageType.
 */
package com.ralsazo.quickblox.model

enum class MessageType(val messageType: String) {
    TEXT("Text"),
    VIDEO("Video"),
    PHOTO("Photo"),
    ATTACH("Attach"),
    AUDIO("Audio")

}
