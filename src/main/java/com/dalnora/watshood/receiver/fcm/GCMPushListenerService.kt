/*
 * Subclasses the QuickBlox GCM push listener service, and every override simply forwards to the
 * superclass, so sending, receiving and sent callbacks behave exactly as in the base service,
 * while showNotification has an empty body.
 */
package com.dalnora.watshood.receiver.fcm

import android.os.Bundle

import com.quickblox.messages.services.gcm.QBGcmPushListenerService

class GCMPushListenerService : QBGcmPushListenerService() {

    override fun sendPushMessage(data: Bundle?, from: String, message: String?) {
        super.sendPushMessage(data, from, message)
    }

    override fun onMessageReceived(from: String?, data: Bundle?) {

        super.onMessageReceived(from, data)

    }

    protected fun showNotification(message: String) {
    }

    override fun onMessageSent(messageId: String?) {
        super.onMessageSent(messageId)
    }

    companion object {

        private const val NOTIFICATION_ID = 1
    }
}
