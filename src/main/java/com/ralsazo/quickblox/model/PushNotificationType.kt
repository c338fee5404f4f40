/*
 * Two kinds of push notification: a chat message or a call.
 */
package com.ralsazo.quickblox.model

enum class PushNotificationType(binary: String) {
    MESSAGE("message"),
    CALL("call")
}
