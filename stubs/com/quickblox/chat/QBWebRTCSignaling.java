// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBWebRTCSignaling, the signaling of a
// video/audio call.
package com.quickblox.chat;

public class QBWebRTCSignaling extends QBSignaling {

    public QBWebRTCSignaling(Integer participant) {
        super(participant);
    }
}
