// Stand-in for the QuickBlox Android SDK:
// com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks, the state callbacks of call
// sessions (called on the main thread).
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.QBRTCSession;

import java.util.Map;

/**
 * The SDK's interface also has onUserNotAnswer and onSessionStartClose, absent here.
 */
public interface QBRTCClientSessionCallbacks {

    void onReceiveNewSession(QBRTCSession session);

    void onCallAcceptByUser(QBRTCSession session, Integer userId, Map<String, String> userInfo);

    void onCallRejectByUser(QBRTCSession session, Integer userId, Map<String, String> userInfo);

    void onReceiveHangUpFromUser(QBRTCSession session, Integer userId, Map<String, String> userInfo);

    void onSessionClosed(QBRTCSession session);
}
