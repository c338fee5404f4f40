// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBSystemMessagesManager: system
// messages between chat users (addressed by the message's recipient id).
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.server.QBLocalServer;

import org.jivesoftware.smack.SmackException;

public class QBSystemMessagesManager {

    public void addSystemMessageListener(QBSystemMessageListener listener) {
        QBLocalServer.get().addSystemListener(this, QBLocalServer.get().getChatUserId(), listener);
    }

    public void sendSystemMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        if (QBLocalServer.get().getChatUserId() == null) {
            throw new SmackException.NotConnectedException("Not logged in to chat");
        }
        QBLocalServer.get().sendSystemMessage(message);
    }
}
