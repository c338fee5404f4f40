// Stand-in for the QuickBlox Android SDK:
// com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener, told when a call's signaling
// channel is created (createdLocally false: another user calls this one).
package com.quickblox.chat.listeners;

import com.quickblox.chat.QBSignaling;

public interface QBVideoChatSignalingManagerListener {

    void signalingCreated(QBSignaling signaling, boolean createdLocally);
}
