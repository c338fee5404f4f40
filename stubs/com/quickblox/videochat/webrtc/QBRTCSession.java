// Stand-in for the QuickBlox Android SDK: com.quickblox.videochat.webrtc.QBRTCSession, one call.
// Plain stand-in, no media: starting a call gives the callee (see QBRTCClient) its own session of
// the call through onReceiveNewSession; accepting, rejecting and hanging up move both sides' state
// and are reported to the client's session callbacks, on the main thread. A call not answered in
// QBRTCConfig's answer time is closed.
package com.quickblox.videochat.webrtc;

import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBVideoChatWebRTCSignalingManager;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QBRTCSession {

    private final QBRTCClient client;
    private final String sessionID;
    private final Integer callerID;
    private final List<Integer> opponents;
    private final QBRTCTypes.QBConferenceType conferenceType;
    private QBRTCTypes.QBRTCSessionState state = QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_NEW;
    private QBRTCSession peer;
    private Integer user;

    QBRTCSession(QBRTCClient client, String sessionID, Integer callerID, List<Integer> opponents,
                 QBRTCTypes.QBConferenceType conferenceType) {
        this.client = client;
        this.sessionID = sessionID;
        this.callerID = callerID;
        this.opponents = opponents;
        this.conferenceType = conferenceType;
        this.user = callerID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Integer getCallerID() {
        return callerID;
    }

    public List<Integer> getOpponents() {
        return opponents;
    }

    public QBRTCTypes.QBConferenceType getConferenceType() {
        return conferenceType;
    }

    public QBRTCTypes.QBRTCSessionState getState() {
        return state;
    }

    private void report(final CallbackCall call) {
        for (final QBRTCClientSessionCallbacks callbacks : client.getCallbacks()) {
            QBLocalServer.postToMain(() -> call.on(callbacks));
        }
    }

    private interface CallbackCall {
        void on(QBRTCClientSessionCallbacks callbacks);
    }

    /** The caller rings the opponents; a prepared callee gets its side of the call. */
    public void startCall(Map<String, String> userInfo) {
        if (state != QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_NEW) {
            return;
        }
        state = QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_PENDING;
        // When the ring time runs out the session just closes; the SDK first reports each silent
        // opponent through onUserNotAnswer, which these callbacks do not have.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (state == QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_PENDING) {
                closeBoth();
            }
        }, QBRTCConfig.getAnswerTimeInterval() * 1000);
        // Only a callee prepared in this same process receives the session, and startCall's
        // userInfo is dropped; the SDK sends the call, with its userInfo, to opponents on other
        // devices.
        Integer callee = client.getCallee();
        if (callee == null || callee.equals(callerID) || !opponents.contains(callee)) {
            return;
        }
        QBVideoChatWebRTCSignalingManager signaling = QBChatService.getInstance().getVideoChatWebRTCSignalingManager();
        if (signaling != null) {
            signaling.signalingCreated(callerID);
        }
        final QBRTCSession incoming = new QBRTCSession(client, sessionID, callerID, new ArrayList<>(opponents),
                conferenceType);
        incoming.user = callee;
        incoming.state = QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_PENDING;
        incoming.peer = this;
        peer = incoming;
        report(callbacks -> callbacks.onReceiveNewSession(incoming));
    }

    public void acceptCall(final Map<String, String> userInfo) {
        if (peer == null || state != QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_PENDING) {
            return;
        }
        state = QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CONNECTED;
        peer.state = QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CONNECTED;
        final QBRTCSession other = peer;
        report(callbacks -> callbacks.onCallAcceptByUser(other, user, userInfo));
    }

    public void rejectCall(final Map<String, String> userInfo) {
        if (state == QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        final QBRTCSession other = peer;
        if (other != null) {
            report(callbacks -> callbacks.onCallRejectByUser(other, user, userInfo));
        }
        closeBoth();
    }

    public void hangUp(final Map<String, String> userInfo) {
        if (state == QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        final QBRTCSession other = peer;
        if (other != null) {
            report(callbacks -> callbacks.onReceiveHangUpFromUser(other, user, userInfo));
        }
        closeBoth();
    }

    private void closeBoth() {
        close();
        if (peer != null) {
            peer.close();
        }
    }

    private void close() {
        if (state == QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        state = QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED;
        report(callbacks -> callbacks.onSessionClosed(this));
    }

    @Override
    public String toString() {
        return "QBRTCSession{id=" + sessionID + ", caller=" + callerID + ", opponents=" + opponents
                + ", type=" + conferenceType + ", state=" + state + "}";
    }
}
