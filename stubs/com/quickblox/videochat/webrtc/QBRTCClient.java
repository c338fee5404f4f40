// Stand-in for the QuickBlox Android SDK: com.quickblox.videochat.webrtc.QBRTCClient. Plain
// stand-in for WebRTC calls inside the process: sessions and their state callbacks, no media. Once
// prepared to process calls, the user logged in to chat at that moment receives the sessions that
// other users start with them as an opponent.
package com.quickblox.videochat.webrtc;

import android.content.Context;

import com.quickblox.chat.QBWebRTCSignaling;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBRTCClient {

    private static QBRTCClient instance;

    private final Context context;
    private final List<QBRTCClientSessionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final List<QBWebRTCSignaling> signalings = new CopyOnWriteArrayList<>();
    private Integer callee;

    private QBRTCClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized QBRTCClient getInstance(Context context) {
        if (instance == null) {
            instance = new QBRTCClient(context);
        }
        return instance;
    }

    public void addSessionCallbacksListener(QBRTCClientSessionCallbacks listener) {
        if (listener != null && !callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    public void removeSessionsCallbacksListener(QBRTCClientSessionCallbacks listener) {
        callbacks.remove(listener);
    }

    /**
     * The signaling is only stored and never read, so no call passes through it; in the SDK, calls
     * travel over the signaling added here.
     */
    public void addSignaling(QBWebRTCSignaling signaling) {
        signalings.add(signaling);
    }

    /** From now on the current chat user receives calls. */
    public void prepareToProcessCalls() {
        callee = QBLocalServer.get().getChatUserId();
    }

    public void destroy() {
        callee = null;
        signalings.clear();
        callbacks.clear();
    }

    /** A new outgoing session of the chat user; nothing is sent before startCall. */
    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents,
                                                      QBRTCTypes.QBConferenceType conferenceType) {
        return new QBRTCSession(this, QBLocalServer.newObjectId(), QBLocalServer.get().getChatUserId(),
                new ArrayList<>(opponents), conferenceType);
    }

    Integer getCallee() {
        return callee;
    }

    List<QBRTCClientSessionCallbacks> getCallbacks() {
        return callbacks;
    }
}
