// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBVideoChatWebRTCSignalingManager. It
// tells its listeners of the signaling of each call placed to the user (see QBRTCSession.startCall).
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBVideoChatWebRTCSignalingManager {

    private final List<QBVideoChatSignalingManagerListener> listeners = new CopyOnWriteArrayList<>();

    public void addSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** A call from the given user arrived: each listener gets its signaling. */
    public void signalingCreated(Integer caller) {
        QBWebRTCSignaling signaling = new QBWebRTCSignaling(caller);
        for (QBVideoChatSignalingManagerListener listener : listeners) {
            listener.signalingCreated(signaling, false);
        }
    }

    void clear() {
        listeners.clear();
    }
}
