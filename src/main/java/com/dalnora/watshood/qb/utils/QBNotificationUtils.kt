/*
 * Posts and cancels the app's system notifications for chat messages and incoming calls. Each
 * public show method first makes sure the shared high-importance channel exists on Android O and
 * later. It then builds a NotificationCompat notification on that channel with the launcher icon
 * and the default notification sound. A message notification opens the tabbed navigation screen
 * with the dialog id. A call notification opens the call screen, offers accept and reject actions,
 * and has its own fixed id so hideIncomingCallNotification removes only that one.
 */
package com.dalnora.watshood.qb.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.dalnora.watshood.R
import com.dalnora.watshood.qb.activity.CallActivity
import com.dalnora.watshood.qb.manager.WebRtcSessionManager
import com.dalnora.watshood.qb.utils.QBConstants.NO_DELAY
import com.dalnora.watshood.view.activity.NavigationTabsActivity
import com.ralsazo.quickblox.model.ChatMessageType

import javax.inject.Inject

/**
 * Holds no state beyond fixed ids and channel names, so one injected instance can serve every
 * caller.
 */
class QBNotificationUtils @Inject constructor(){

    /**
     * Every builder here uses this id, and on API 26+ a notification only appears if this channel
     * exists, which createChannelIfNotExist ensures.
     */
    private val CHANNEL_ONE_ID = "com.digitalevents.ONE"
    private val CHANNEL_ONE_NAME = "Channel One"
    /**
     * All message notifications share this id, so a new message replaces the one already shown
     * instead of stacking.
     */
    private val NOTIFICATION_ID = 10000
    /**
     * Kept apart from NOTIFICATION_ID so cancelling the call notification leaves any message
     * notification in place.
     */
    private val NOTIFICATION_ID_CALL = 10001

    /**
     * Shows a chat message notification; tapping it opens NavigationTabsActivity with dialogId as
     * an extra.
     */
    fun showMessageNotification(context:Context, title: String, message: String, dialogId: String, messageType: ChatMessageType) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels only exist from API 26, so older versions skip creation and rely on the builder
        // settings alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelIfNotExist(notificationManager)
        }

        val notification = buildNotification(context, NavigationTabsActivity::class.java, title, message, dialogId, R.mipmap.ic_launcher)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }


    /**
     * Builds the channel only when none with this id exists, so the light, badge and lock-screen
     * settings apply once, at first creation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannelIfNotExist(notificationManager: NotificationManager) {
        if (notificationManager.getNotificationChannel(CHANNEL_ONE_ID) == null) {
            val notificationChannel = NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The same resource id serves as the small icon and, decoded to a bitmap, as the large icon.
     */
    private fun buildNotification(context: Context, activityClass: Class<out Activity>, title: String, message: String, dialogId: String, icon: Int): Notification {

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val largeIcon = BitmapFactory.decodeResource(context.resources, icon)
        return NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(buildContentIntent(context, activityClass, dialogId))
                .build()
    }


    fun showIncomingCallNotification(title: String, message: String, context: Context) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelIfNotExist(notificationManager)
        }

        // A tap on the body opens CallActivity without the accepted extra, and CLEAR_TOP closes
        // activities above an existing CallActivity in the task.
        val onTapIntent = Intent(context, CallActivity::class.java)
        onTapIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val onTapActionIntent = PendingIntent.getActivity(context, NO_DELAY, onTapIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val acceptIntent = Intent(context, CallActivity::class.java)
        // This extra is the only difference between the accept intent and the tap intent.
        acceptIntent.putExtra(CallActivity.CALL_ACCEPTED, true)
        acceptIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Separate request code so the accept extra is not merged into the tap intent
        val acceptActionIntent = PendingIntent.getActivity(context, 1, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Carries only an action, so it is delivered to whichever receiver is registered for
        // REJECT_CALL_BROADCAST.
        val rejectIntent = Intent()
        rejectIntent.action = WebRtcSessionManager.REJECT_CALL_BROADCAST
        // FLAG_CANCEL_CURRENT discards any earlier reject PendingIntent and creates a fresh one on
        // each call.
        val rejectActionIntent = PendingIntent.getBroadcast(context, NO_DELAY, rejectIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        val notification = NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .addAction(R.drawable.ic_call, context.getString(R.string.accept), acceptActionIntent)
                .addAction(R.drawable.ic_call_end, context.getString(R.string.reject), rejectActionIntent)
                .setContentIntent(onTapActionIntent)
                .setStyle(NotificationCompat.BigTextStyle())
                .build()

        // Posting again with this id replaces any call notification already shown.
        notificationManager.notify(NOTIFICATION_ID_CALL, notification)
    }

    fun hideIncomingCallNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID_CALL)
    }


    /**
     * All message notifications use request code 0 with FLAG_UPDATE_CURRENT, so the system keeps
     * one PendingIntent and each call overwrites its dialog id extra.
     */
    private fun buildContentIntent(context: Context, activityClass: Class<out Activity>, dialogId: String): PendingIntent {
        val tapIntent = Intent(context, activityClass)
        tapIntent.putExtra(com.dalnora.watshood.qb.utils.QBConstants.DIALOG_ID_EXTRA_KEY, dialogId)
        // With CLEAR_TOP and SINGLE_TOP, an existing instance at the top receives this intent
        // through onNewIntent instead of being recreated.
        tapIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        return PendingIntent.getActivity(context, NO_DELAY, tapIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
