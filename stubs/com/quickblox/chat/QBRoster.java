// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBRoster: users' presence (online while
// logged in to chat).
package com.quickblox.chat;

import com.quickblox.chat.model.QBPresence;
import com.quickblox.core.server.QBLocalServer;

public class QBRoster {

    public QBPresence getPresence(int userId) {
        return new QBPresence(userId, QBLocalServer.get().isOnline(userId)
                ? QBPresence.Type.online : QBPresence.Type.unavailable);
    }
}
