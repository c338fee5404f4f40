/*
 * Receives incoming QuickBlox WebRTC sessions as a single shared instance and drives the
 * incoming-call alert around them. onReceiveNewSession adopts a session only when none is current,
 * then fetches the caller, registers a decline receiver, shows a notification with vibration and
 * ringtone, and opens CallActivity. The decline broadcast rejects the current session, and
 * onSessionClosed undoes the alert and receiver and clears the session. The current session lives
 * in the companion object, so every reference to this class sees the same one.
 */
package com.dalnora.watshood.qb.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Vibrator
import android.util.Log

import com.dalnora.watshood.R
import com.dalnora.watshood.qb.activity.CallActivity
import com.dalnora.watshood.qb.utils.QBNotificationUtils
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacksImpl
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.utils.CollectionsUtils
import com.ralsazo.quickblox.utils.RingtonePlayer

import io.reactivex.android.schedulers.AndroidSchedulers

class WebRtcSessionManager private constructor(private val context: Context,
                                               val qbChatManager: QBChatManager,
                                               val notificationUtils: QBNotificationUtils,
                                               val collectionsUtils: CollectionsUtils,
                                               val ringtonePlayer: RingtonePlayer)
    : QBRTCClientSessionCallbacksImpl() {

    companion object {
        private var instance: WebRtcSessionManager? = null
        private val TAG = WebRtcSessionManager::class.java.simpleName

        /**
         * Held in the companion rather than the instance; it is set only while null and cleared by
         * onSessionClosed for the matching session.
         */
        private var currentSession: QBRTCSession? = null

        val REJECT_CALL_BROADCAST: String = "reject_call_broadcast"

        /**
         * The first call's arguments build the single instance; later calls return that instance
         * and ignore their arguments.
         */
        fun getInstance(context: Context, qbChatManager: QBChatManager,
                        notificationUtils: QBNotificationUtils,
                        collectionsUtils: CollectionsUtils,
                        ringtonePlayer: RingtonePlayer): WebRtcSessionManager {
            if (instance == null) {
                instance = WebRtcSessionManager(context, qbChatManager, notificationUtils, collectionsUtils, ringtonePlayer)
            }
            return instance as WebRtcSessionManager
        }
    }

    var broadcastReceiver: IncomingCallRejectedBroadcastReceiver? = null
    var vibrator: Vibrator? = null

    fun getCurrentSession(): QBRTCSession? {
        Log.i(TAG, "get currentSessionValue: " + currentSession)
        return currentSession;
    }

    fun setCurrentSession(qbCurrentSession: QBRTCSession?) {
        Log.i(TAG, "set currentSessionValue: " + qbCurrentSession?.toString())
        currentSession = qbCurrentSession;
    }

    private fun registerDeclineCallReceiver() {
        broadcastReceiver = IncomingCallRejectedBroadcastReceiver()
        this.context.registerReceiver(broadcastReceiver, IntentFilter(REJECT_CALL_BROADCAST))
    }

    /**
     * The null check stops a second close from calling unregisterReceiver on a receiver that is
     * not registered, which Android rejects with IllegalArgumentException.
     */
    private fun unregisterDeclineCallReceiver() {
        if (broadcastReceiver != null) {
            this.context.unregisterReceiver(broadcastReceiver!!);
            broadcastReceiver = null
        }
    }

    override fun onReceiveNewSession(session: QBRTCSession) {
        Log.d(TAG, "onReceiveNewSession to WebRtcSessionManager")

        // A session that arrives while another is current gets no handling here, so a second
        // incoming call raises no alert.
        if (currentSession == null) {
            setCurrentSession(session)
            currentSession?.callerID?.let {
                qbChatManager.getUsersById(it.toInt())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            registerDeclineCallReceiver();
                            qbChatManager.qbUsersHolder.putUser(it)
                            showIncomingCallNotification()
                            CallActivity.start(context, true)
                        }, { throwable -> throwable.printStackTrace() })
            }
        }
    }

    private fun showIncomingCallNotification() {
        qbChatManager.getUsersByIdsObservable(currentSession!!.opponents).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            currentSession?.let {
                vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator?.hasVibrator() == true) {
                    // The pattern waits 0 ms, vibrates 1000 ms and pauses 1000 ms; repeat index 1
                    // loops from the vibration step until onSessionClosed cancels it.
                    vibrator?.vibrate(longArrayOf(0, 1000, 1000), 1)
                }

                ringtonePlayer.prepareForIncomingCall()

                // Any conference type other than video gets the audio-call title.
                val isVideoCall = QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO == it.conferenceType
                val callTypeTitle =
                        context.getString(if (isVideoCall) R.string.incoming_video_call
                        else R.string.incoming_audio_call)

                notificationUtils.showIncomingCallNotification(callTypeTitle, getOpponentNames(data), context)
            }
        }, {

        })
    }

    /**
     * A null list becomes an empty one, so the name builder always receives a list.
     */
    private fun getOpponentNames(opponents: List<QBUser>?): String {
        val users: ArrayList<QBUser> = ArrayList()
        if (opponents != null) {
            users.addAll(opponents)
        }
        return collectionsUtils.makeStringFromUsersFullNames(users)
    }

    override fun onSessionClosed(session: QBRTCSession) {
        Log.d(TAG, "onSessionClosed WebRtcSessionManager")
        // Teardown runs for every closed session, even one that is not current, while the current
        // session is cleared only when it matches.
        ringtonePlayer.stopIncomingTone();
        ringtonePlayer.stopOutgoingTone();
        vibrator?.cancel();
        notificationUtils.hideIncomingCallNotification(context)
        unregisterDeclineCallReceiver()
        if (session == getCurrentSession()) {
            setCurrentSession(null)
        }
    }


    inner class IncomingCallRejectedBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == REJECT_CALL_BROADCAST && context != null) {
                notificationUtils.hideIncomingCallNotification(context)
                val session = currentSession
                if (session != null) {
                    // Rejects with an empty user-info map; the notification is hidden first
                    // whether or not a session is current.
                    session.rejectCall(HashMap())
                }
            }
        }
    }
}
