/*
 * Sends QuickBlox push notifications to chat users and removes this device's push subscriptions.
 * Each send builds a push QBEvent for the development environment, puts a JSON object under the
 * companion keys into its message, and hands it to QBPushNotifications asynchronously. The typed
 * and single-recipient methods all lead into one list-based send, which drops the current user
 * from the recipients. Another send returns an Observable instead of logging, and a third sends a
 * call notice. Unsubscribing first lists the subscriptions on the server, then deletes those bound
 * to this device.
 */
package com.dalnora.watshood.qb.manager

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

import com.dalnora.watshood.R
import com.google.gson.Gson
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.helper.StringifyArrayList
import com.quickblox.messages.QBPushNotifications
import com.quickblox.messages.model.QBEnvironment
import com.quickblox.messages.model.QBEvent
import com.quickblox.messages.model.QBNotificationType
import com.quickblox.messages.model.QBPushType
import com.quickblox.messages.model.QBSubscription
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.model.ChatMessageType
import com.ralsazo.quickblox.model.PushNotificationType

import io.reactivex.Observable

import org.json.JSONObject

/**
 * qbChatManager is read only for the current user, whose id the list-based send removes from the
 * recipients. context supplies string resources and system services.
 */
class QBPushNotificationManager(val context:Context, val qbChatManager: QBChatManager) {
    companion object {
        /**
         * These are the field names of the JSON payload. Message sends set all five, while the
         * call notice sets only the notification type, text and sender.
         */
        const val NOTIFICATION_TYPE_KEY = "notification_type"
        const val MESSAGE_TYPE_KEY = "message_type"
        const val MESSAGE_TEXT_KEY = "message_text"
        const val MESSAGE_SENDER_KEY = "message_sender"
        const val MESSAGE_DIALOG_ID_KEY = "message_dialog_id_key"
    }

    /**
     * Each typed sender only fixes the ChatMessageType and forwards to the list-based
     * sendPushMessage.
     */
    fun sendPushMessageText(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog) {
        sendPushMessage(recipients, senderName, outMessage, qbchatDialog, ChatMessageType.TEXT)
    }

    fun sendPushMessageVideo(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog) {
        sendPushMessage(recipients, senderName, outMessage, qbchatDialog, ChatMessageType.VIDEO)
    }

    fun sendPushMessageAudio(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog) {
        sendPushMessage(recipients, senderName, outMessage, qbchatDialog, ChatMessageType.AUDIO)
    }

    fun sendPushMessagePhoto(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog) {
        sendPushMessage(recipients, senderName, outMessage, qbchatDialog, ChatMessageType.PHOTO)
    }

    fun sendPushMessageAttachment(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog) {
        sendPushMessage(recipients, senderName, outMessage, qbchatDialog, ChatMessageType.ATTACHMENT)
    }

    /**
     * Wraps one recipient id in a list. If that id is the current user, the list is empty after
     * filtering.
     */
    fun sendPushMessage(recipient: Int, senderName: String, outMessage: String, qbchatDialog: QBChatDialog, chatMessageType: ChatMessageType) {
        val arr = ArrayList<Int>()
        arr.add(recipient)
        sendPushMessage(arr, senderName, outMessage, qbchatDialog, chatMessageType)
    }

    fun sendPushMessage(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog, chatMessageType: ChatMessageType) {
        val qbEvent = QBEvent()
        qbEvent.notificationType = QBNotificationType.PUSH
        qbEvent.environment = QBEnvironment.DEVELOPMENT
        val userIds:StringifyArrayList<Int> = StringifyArrayList(recipients)
        val currentUser: QBUser? = qbChatManager.getCurrentUser()
        // This removes by value, not by index: recipients [5, 7] with current user 7 become [5].
        // Only the first match is dropped, so [7, 7] keeps one 7. With no current user the list
        // stays unchanged.
        userIds.remove(currentUser?.id)
        qbEvent.userIds = userIds
        // Only this send sets the push type explicitly.
        qbEvent.pushType = QBPushType.GCM
        val jsonObject = JSONObject()
        jsonObject.put(NOTIFICATION_TYPE_KEY, PushNotificationType.MESSAGE.name)
        jsonObject.put(MESSAGE_TEXT_KEY, outMessage)
        jsonObject.put(MESSAGE_TYPE_KEY, chatMessageType.toString())
        jsonObject.put(MESSAGE_SENDER_KEY, senderName)
        jsonObject.put(MESSAGE_DIALOG_ID_KEY, qbchatDialog.dialogId)
        // Gson encodes the finished JSON text as a JSON string, so the message is that text in
        // quotes with its inner quotes escaped. It must be unwrapped once before the object can be
        // parsed.
        qbEvent.message = Gson().toJson(jsonObject.toString())
        // The outcome is only logged, and callers get no signal of success or failure.
        QBPushNotifications.createEvent(qbEvent).performAsync(object : QBEntityCallback<QBEvent> {
            override fun onSuccess(qbEvent: QBEvent?, bundle: Bundle?) {
                Log.i("Notification_event", "success")
            }

            override fun onError(e: QBResponseException?) {
                Log.i("Notification_event", "failure")
            }
        })
    }

    fun sendPushMessageWithCallback(recipients: ArrayList<Int>, senderName: String, outMessage: String, qbchatDialog: QBChatDialog, chatMessageType: ChatMessageType):Observable<QBEvent> {
        // Observable.create is cold, so nothing is sent until subscription, and each subscriber
        // sends its own event. The current user is not removed from the recipients here. Success
        // passes the created event to onNext, and failure ends the stream through onError.
        return Observable.create<QBEvent>({ emitter ->
            val qbEvent = QBEvent()
            qbEvent.notificationType = QBNotificationType.PUSH
            qbEvent.environment = QBEnvironment.DEVELOPMENT
            //1. Собираем json-строку от типа пуш-уведомления
            val jsonObject = JSONObject()
            jsonObject.put(NOTIFICATION_TYPE_KEY, PushNotificationType.MESSAGE.name)
            jsonObject.put(MESSAGE_TEXT_KEY, outMessage)
            jsonObject.put(MESSAGE_TYPE_KEY, chatMessageType.toString())
            jsonObject.put(MESSAGE_SENDER_KEY, senderName)
            jsonObject.put(MESSAGE_DIALOG_ID_KEY, qbchatDialog.dialogId)
            qbEvent.message = Gson().toJson(jsonObject.toString())
            //2. Пользователи, которые получат данное уведомдление
            qbEvent.userIds = StringifyArrayList(recipients)
            QBPushNotifications.createEvent(qbEvent).performAsync(object : QBEntityCallback<QBEvent> {
                override fun onSuccess(qbEvent: QBEvent, bundle: Bundle?) {
                    emitter.onNext(qbEvent)
                }

                override fun onError(e: QBResponseException) {
                    emitter.onError(e)
                }
            })
        })
    }

    fun sendPushMessage(recipients: List<Int>, senderName: String) {
        // This is a call notice: its text is the string resource formatted with senderName, and
        // the payload carries no message type or dialog id.
        val outMessage = context.getString(R.string.text_push_notification_message, senderName)
        val qbEvent = QBEvent()
        qbEvent.notificationType = QBNotificationType.PUSH
        qbEvent.environment = QBEnvironment.DEVELOPMENT

        //1. Собираем json-строку от типа пуш-уведомления
        val jsonObject = JSONObject()
        jsonObject.put(NOTIFICATION_TYPE_KEY, PushNotificationType.CALL.name)
        jsonObject.put(MESSAGE_TEXT_KEY, outMessage)
        jsonObject.put(MESSAGE_SENDER_KEY, senderName)
        qbEvent.message = Gson().toJson(jsonObject.toString())

        //2. Пользователи, которые получат данное уведомдление
        qbEvent.userIds = StringifyArrayList(recipients)
        // No callback is given, so nothing here reacts to the result.
        QBPushNotifications.createEvent(qbEvent).performAsync(null)
    }

    fun unregisterSubscription() {
        // Deletion needs the fetched list, so it runs inside the success callback. A failed fetch
        // is ignored and nothing is deleted.
        QBPushNotifications.getSubscriptions().performAsync(object : QBEntityCallback<ArrayList<QBSubscription>> {
            override fun onSuccess(qbSubscriptions: ArrayList<QBSubscription>, bundle: Bundle?) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // A subscription counts as this device's when its device id equals the
                // Settings.Secure ANDROID_ID.
                val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                var subscription: QBSubscription
                for (i in qbSubscriptions.indices) {
                    subscription = qbSubscriptions[i]
                    if (subscription.device.id == deviceId) {
                        // Deletes asynchronously from the callback, one request per
                        // matching subscription.
                        QBPushNotifications.deleteSubscription(subscription.id).performAsync(null)
                    }
                }
            }

            override fun onError(e: QBResponseException?) {

            }
        })

    }
}
