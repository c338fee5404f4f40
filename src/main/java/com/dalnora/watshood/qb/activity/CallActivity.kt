/*
 * Runs one call from start to end around the session the session manager holds. onCreate picks up
 * that session, registers the session listener on the RTC client, starts the audio manager,
 * decides the direction and adds either the ringing or the conversation fragment; the fragments
 * report back through onAcceptCurrentSession, onRejectCurrentSession and onUseHeadSet. Session
 * events from the RTC client stop the ringtones, tell the conversation fragment the call has
 * started, or finish the screen. onDestroy undoes the listener and the audio manager only if
 * onCreate got as far as setting them up.
 */
package com.dalnora.watshood.qb.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalnora.watshood.R
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.manager.SharedPreferenceManager
import com.dalnora.watshood.qb.fragment.AudioConversationFragment
import com.dalnora.watshood.qb.fragment.BaseConversationFragment
import com.dalnora.watshood.qb.fragment.IncomeCallFragment
import com.dalnora.watshood.qb.listener.IncomeCallFragmentCallbackListener
import com.dalnora.watshood.qb.listener.OnCallEventsController
import com.dalnora.watshood.qb.manager.WebRtcSessionManager
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker
import com.quickblox.videochat.webrtc.AppRTCAudioManager
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacksImpl
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.utils.FragmentExecutor
import com.ralsazo.quickblox.utils.RingtonePlayer
import com.ralsazo.quickblox.utils.SystemPermissionHelper
import com.ralsazo.quickblox.utils.ToastUtils
import com.ralsazo.quickblox.utils.qb.QBRTCSessionUtils
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil
import javax.inject.Inject

/**
 * The call screen for the session [WebRtcSessionManager] holds. An outgoing call is started here
 * and shows the conversation screen while it rings; an incoming call shows the ringing screen
 * ([IncomeCallFragment]) until it is accepted or rejected, or is accepted at once when the
 * notification's accept action opened this screen ([CALL_ACCEPTED]). The screen closes when the
 * session closes: hung up, rejected or not answered.
 */
class CallActivity : AppCompatActivity(), IncomeCallFragmentCallbackListener, OnCallEventsController {

    /**
     * All injected fields are set by the inject call at the start of onCreate; reading one before
     * that throws, as they are lateinit.
     */
    @Inject
    lateinit var checker: SystemPermissionHelper

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var qbChatManager: QBChatManager

    @Inject
    lateinit var networkConnectionChecker: NetworkConnectionChecker

    @Inject
    lateinit var sessionManager: WebRtcSessionManager

    @Inject
    lateinit var audioManager: AppRTCAudioManager

    @Inject
    lateinit var rtcClient: QBRTCClient

    @Inject
    lateinit var ringtonePlayer: RingtonePlayer

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var fragmentExecutor: FragmentExecutor

    @Inject
    lateinit var settingsUtil: QBSettingsUtil

    @Inject
    lateinit var qbrtcSessionUtils: QBRTCSessionUtils

    /**
     * Null until onCreate finds a session; onDestroy uses it to know whether the listener was
     * added.
     */
    private var currentSession: QBRTCSession? = null
    private var isIncomingCall = false
    /**
     * Lets onDestroy stop the audio manager only when startAudioManager ran, which the no-session
     * path in onCreate skips.
     */
    private var isAudioManagerStarted = false

    /**
     * Only this screen's session is followed; events of other sessions are left to their owners.
     */
    private val sessionCallbacks = object : QBRTCClientSessionCallbacksImpl() {
        override fun onCallAcceptByUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {
            if (session != currentSession) return
            ringtonePlayer.stopOutgoingTone()
            // The lookup gives null when no conversation fragment is shown, and the started call
            // is then reported to no fragment.
            getConversationFragment()?.onCallStarted()
        }

        override fun onCallRejectByUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {
            if (session != currentSession) return
            // Only a toast; closing the screen is left to onSessionClosed.
            toastUtils.showLongToast(this@CallActivity, getString(R.string.call_rejected))
        }

        override fun onReceiveHangUpFromUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {
            if (session != currentSession) return
            toastUtils.showLongToast(this@CallActivity, getString(R.string.call_ended))
        }

        override fun onSessionClosed(session: QBRTCSession) {
            if (session != currentSession) return
            // Both tones are stopped because which one plays depends on the call's direction.
            ringtonePlayer.stopOutgoingTone()
            ringtonePlayer.stopIncomingTone()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WatshoodApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_call)

        val session = sessionManager.getCurrentSession()
        if (session == null) {
            // Opened from a notification after the call had already ended.
            toastUtils.showLongToast(this, getString(R.string.call_no_session))
            // Returning before the listener and audio manager are set up leaves currentSession
            // null and isAudioManagerStarted false, so onDestroy skips their cleanup.
            finish()
            return
        }
        currentSession = session
        // Timers are set before the call is started or accepted below.
        settingsUtil.configRTCTimers(this)
        // Registered before startCall or acceptCall, so an answer or hang-up right after is not
        // missed.
        rtcClient.addSessionCallbacksListener(sessionCallbacks)
        startAudioManager()

        val currentUserId = qbChatManager.getCurrentUser()?.id
        // With a signed-in chat user the direction comes from the session itself; only without one
        // does the start extra decide, and a missing extra counts as outgoing.
        isIncomingCall = if (currentUserId != null) {
            qbrtcSessionUtils.isIncomingCall(session, currentUserId)
        } else {
            intent.getBooleanExtra(EXTRA_IS_INCOMING_CALL, false)
        }

        // Only a warning; the call goes ahead either way.
        if (!networkConnectionChecker.isConnectedNow()) {
            toastUtils.showLongToast(this, getString(R.string.call_no_network))
        }

        // After recreation the fragment manager restores the shown fragment, so nothing is added
        // again and startCall is not repeated.
        if (savedInstanceState == null) {
            if (isIncomingCall) {
                if (intent.getBooleanExtra(CALL_ACCEPTED, false)) {
                    onAcceptCurrentSession()
                } else {
                    showIncomeCallFragment()
                }
            } else {
                // The empty map sends no user info with the call.
                session.startCall(HashMap())
                showConversationFragment()
            }
        }
    }

    /**
     * The notification's accept action reaches a screen that is already open through here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this intent's extras.
        setIntent(intent)
        // Accepting only while no conversation fragment is shown keeps a repeated accept from
        // accepting twice or adding a second conversation fragment.
        if (isIncomingCall && intent.getBooleanExtra(CALL_ACCEPTED, false)
                && getConversationFragment() == null) {
            onAcceptCurrentSession()
        }
    }

    private fun startAudioManager() {
        audioManager.setOnWiredHeadsetStateListener(object : AppRTCAudioManager.OnWiredHeadsetStateListener {
            override fun onWiredHeadsetStateChanged(plugged: Boolean, hasMicrophone: Boolean) {
                // Headset changes reach the conversation fragment only while it is shown.
                getConversationFragment()?.onUseHeadSet(plugged)
            }
        })
        audioManager.start(object : AppRTCAudioManager.AudioManagerEvents {
            override fun onAudioDeviceChanged(selectedAudioDevice: AppRTCAudioManager.AudioDevice?,
                                              availableAudioDevices: Set<AppRTCAudioManager.AudioDevice>?) {
            }
        })
        isAudioManagerStarted = true
    }

    private fun showIncomeCallFragment() {
        fragmentExecutor.addFragment(supportFragmentManager, R.id.call_fragment_container,
                IncomeCallFragment(), TAG_INCOME_CALL)
    }

    private fun showConversationFragment() {
        fragmentExecutor.addFragment(supportFragmentManager, R.id.call_fragment_container,
                AudioConversationFragment.newInstance(isIncomingCall), TAG_CONVERSATION)
    }

    private fun getConversationFragment(): BaseConversationFragment? {
        // as? yields null both when the tag is absent and when the fragment is of another type.
        return supportFragmentManager.findFragmentByTag(TAG_CONVERSATION) as? BaseConversationFragment
    }

    override fun onAcceptCurrentSession() {
        // The tone and the notification are cleared before acceptCall, so neither outlasts the
        // ringing.
        ringtonePlayer.stopIncomingTone()
        sessionManager.notificationUtils.hideIncomingCallNotification(this)
        currentSession?.acceptCall(HashMap())
        showConversationFragment()
    }

    override fun onRejectCurrentSession() {
        ringtonePlayer.stopIncomingTone()
        sessionManager.notificationUtils.hideIncomingCallNotification(this)
        currentSession?.rejectCall(HashMap())
        // The screen closes right away instead of waiting for onSessionClosed.
        finish()
    }

    /**
     * From the speaker switch: with a headset (or the earpiece) the speaker is off.
     */
    override fun onUseHeadSet(use: Boolean) {
        // use true selects EARPIECE and false selects SPEAKER_PHONE, so onUseHeadSet(false) turns
        // the speaker on.
        audioManager.selectAudioDevice(
                if (use) AppRTCAudioManager.AudioDevice.EARPIECE
                else AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
    }

    override fun onDestroy() {
        if (currentSession != null) {
            rtcClient.removeSessionsCallbacksListener(sessionCallbacks)
        }
        if (isAudioManagerStarted) {
            audioManager.stop()
        }
        // Stopped unconditionally, also after the no-session path.
        ringtonePlayer.stopOutgoingTone()
        super.onDestroy()
    }

    companion object {
        /** Boolean extra: the user accepted the call from the notification. */
        const val CALL_ACCEPTED = "call_accepted"
        /**
         * Read in onCreate only when no chat user is signed in.
         */
        private const val EXTRA_IS_INCOMING_CALL = "is_incoming_call"
        private const val TAG_CONVERSATION = "conversation_fragment"
        private const val TAG_INCOME_CALL = "income_call_fragment"

        /**
         * Opens the call screen for the current session; it may be called with the application
         * context (an incoming call), so the screen gets its own task when needed.
         */
        fun start(context: Context, isIncomingCall: Boolean) {
            val intent = Intent(context, CallActivity::class.java)
            intent.putExtra(EXTRA_IS_INCOMING_CALL, isIncomingCall)
            // Added for every caller, Activity or not.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
