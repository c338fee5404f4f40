// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBIncomingMessagesManager. Its
// listeners hear the messages of every dialog of the user logged in to chat when they were added.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.server.QBLocalServer;

public class QBIncomingMessagesManager {

    public void addDialogMessageListener(QBChatDialogMessageListener listener) {
        QBLocalServer.get().addIncomingListener(this, QBLocalServer.get().getChatUserId(), listener);
    }
}
