/*
 * A started Android service that logs a QuickBlox user into chat and sets up the WebRTC call
 * client, or tears both down, depending on an integer command in its start intent. Callers use the
 * companion's start or logout, which send command 1 or 2 through startService, and onStartCommand
 * copies the extras into fields before dispatching on them. Command 1 runs a repeating timer that
 * retries chat login until connected, sets up the ping listener and RTC client on success, and
 * reports each result through the caller's PendingIntent. Command 2, or removal of the task, stops
 * the timer, destroys the RTC client, logs out of chat and stops the service.
 */
package com.dalnora.watshood.qb.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.qb.manager.QBManager
import com.dalnora.watshood.qb.manager.WebRtcSessionManager
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager
import com.quickblox.auth.session.QBSettings
import com.quickblox.chat.QBSignaling
import com.quickblox.chat.QBWebRTCSignaling
import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCConfig
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.jivesoftware.smackx.ping.PingFailedListener

class CallService : Service() {

    /**
     * Kept across start commands, so a later intent without "qb_user" leaves the previous user in
     * place.
     */
    private var currentUser: QBUser? = null
    /**
     * 1 means log in and 2 means log out; a missing extra gives 0, which startSuitableActions
     * ignores.
     */
    private var currentCommand: Int = 0
    private var rtcClient: QBRTCClient? = null

    private var pendingIntent: PendingIntent? = null

    /**
     * Blocks overlapping logins, because the 15-second timer can fire again while startChatService
     * is still running; the login callbacks clear it.
     */
    private var isLoggingInChat: Boolean = false

    private var loginTimer: Disposable? = null

    @Inject
    lateinit var settingsUtil: QBSettingsUtil

    @Inject
    lateinit var qbManager: QBManager

    @Inject
    lateinit var qbChatManager: QBChatManager

    @Inject
    lateinit var chatPingAlarmManager: ChatPingAlarmManager

    @Inject
    lateinit var webRtcSessionManager: WebRtcSessionManager

    /**
     * Only remotely created signaling is handed to the RTC client. The non-null assertion relies
     * on initQBRTCClient assigning rtcClient before it registers this listener.
     */
    val listener = object : QBVideoChatSignalingManagerListener {
        override fun signalingCreated(qbSignaling: QBSignaling?, createdLocally: Boolean) {
            if (!createdLocally) {
                rtcClient!!.addSignaling(qbSignaling as QBWebRTCSignaling)
            }
        }
    }

    companion object {

        private val TAG = CallService::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, qbUser: QBUser, pendingIntent: PendingIntent? = null) {
            val intent = Intent(context, CallService::class.java)
            intent.putExtra("command_for_service", 1)
            intent.putExtra("qb_user", qbUser)
            intent.putExtra("pending_Intent", pendingIntent)
            context.startService(intent)
        }

        fun logout(context: Context) {
            val intent = Intent(context, CallService::class.java)
            intent.putExtra("command_for_service", 2)
            context.startService(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        WatshoodApplication.getInstance().appComponent.inject(this)
        Log.d(TAG, "Service onCreate()")
        rtcClient = null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d(TAG, "Service started")

        parseIntentExtras(intent)
        startSuitableActions()

        // With START_REDELIVER_INTENT, a killed service is restarted with its last intent, so a
        // login command is replayed.
        return Service.START_REDELIVER_INTENT
    }

    /**
     * getParcelableExtra returns null for a missing key, so a logout intent clears any stored
     * pendingIntent, while currentUser changes only when a user is supplied.
     */
    private fun parseIntentExtras(intent: Intent?) {
        if (intent != null && intent.extras != null) {
            currentCommand = intent.getIntExtra("command_for_service", 0)
            pendingIntent = intent.getParcelableExtra("pending_Intent")
            val serializableExtra = intent.getSerializableExtra("qb_user")
            if (serializableExtra != null) {
                currentUser = serializableExtra as QBUser
            }
        }
    }

    private fun startSuitableActions() {
        when (currentCommand) {
            1 -> {

                // Runs the first tick at once, then every 15 seconds for the life of the
                // subscription; the Disposable is kept so the ticks stop on logout or destroy.
                loginTimer?.dispose()
                loginTimer = Observable.interval(
                    0, 15, TimeUnit.SECONDS
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { startLoginToChat() }

            }
            2 -> logout()
        }
    }

    /**
     * When chat is already connected, a null rtcClient still triggers setup. After one successful
     * login, each later tick sends a success result again, once every 15 seconds.
     */
    private fun startLoginToChat() {
        if (!qbChatManager.isLoggedIn())
            loginToChat(currentUser)
        else
            startActionsOnSuccessLogin(rtcClient == null)
    }

    private fun loginToChat(qbUser: QBUser?) {
        if (isLoggingInChat) {
            return
        }
        isLoggingInChat = true
        if (qbUser != null) {
            qbManager.startChatService(qbUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoggingInChat = false
                    startActionsOnSuccessLogin(true)
                }, { err ->
                    isLoggingInChat = false
                    // A null error message becomes "Login error"; otherwise the localized message
                    // is sent.
                    sendResultToActivity(false, if (err.message != null) err.localizedMessage else "Login error")

                })
        }
    }

    /**
     * The ping listener and RTC client are set up only when initialize is true, so repeated ticks
     * do not add them twice.
     */
    private fun startActionsOnSuccessLogin(initialize: Boolean) {
        if (initialize) {
            initPingListener()
            initQBRTCClient()
        }
        sendResultToActivity(true, null)
    }

    private fun initPingListener() {
        chatPingAlarmManager.onCreate(this)
        chatPingAlarmManager.addPingListener(object : PingFailedListener {
            override fun pingFailed() {
                Log.d(TAG, "Ping chat server failed")
            }
        })
    }

    private fun initQBRTCClient() {
        Log.d(TAG, "init QBRTC client")

        rtcClient = QBRTCClient.getInstance(applicationContext)
        // The listener is registered only after rtcClient is assigned, so its signalingCreated
        // callback finds a client.
        qbChatManager.setVideoChatSignallingManager(listener)

        // Configure
        QBRTCConfig.setDebugEnabled(true)
        settingsUtil.configRTCTimers(this)

        // Add session manager as callback to RTCClient
        rtcClient?.addSessionCallbacksListener(webRtcSessionManager)
        rtcClient?.prepareToProcessCalls()
    }

    /**
     * Does nothing without a caller-supplied PendingIntent. Push notifications are enabled and
     * subscribed on every send, including failure results, and the result goes back with request
     * code 1002.
     */
    private fun sendResultToActivity(isSuccess: Boolean, errorMessage: String?) {
        if (pendingIntent != null) {
            Log.d(TAG, "sendResultToActivity()")

            try {
                QBSettings.getInstance().setEnablePushNotification(true)
                qbManager.addQBPushManagerSubscribeListener()

                val intent = Intent()
                intent.putExtra("login_result", isSuccess)
                intent.putExtra(
                    "login_error_message",
                    errorMessage
                )
                pendingIntent!!.send(this, 1002, intent)
            } catch (e: PendingIntent.CanceledException) {
                Log.d(TAG, e.message ?: "Error sending result to activity")
            }
        }
    }

    private fun logout() {
        destroyRtcClientAndChat()
    }

    /**
     * The timer is disposed first so no login tick runs during teardown. qbChatManager.destroy
     * runs only after logout completes, and a failed logout is ignored, which skips destroy.
     * stopSelf does not wait for the logout.
     */
    private fun destroyRtcClientAndChat() {
        loginTimer?.dispose()
        rtcClient?.destroy()
        chatPingAlarmManager.onDestroy()
        qbManager.logoutFromChat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                qbChatManager.destroy()
            }, {})
        stopSelf()
    }

    /**
     * Only the timer is stopped here; the RTC client and chat are left as they are.
     */
    override fun onDestroy() {
        Log.d(TAG, "Service onDestroy()")
        loginTimer?.dispose()
        super.onDestroy()
    }

    /**
     * Returning null means the service can be started but not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        Log.d(TAG, "Service onBind)")
        return null
    }

    /**
     * Swiping the app away from recent tasks tears everything down the same way logout does.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        Log.d(TAG, "Service onTaskRemoved()")
        super.onTaskRemoved(rootIntent)
        destroyRtcClientAndChat()
    }
}
