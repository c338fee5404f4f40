// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBPrivacyListsManager: the chat user's
// privacy lists, kept by the in-memory QBLocalServer; the applied list's denied users cannot
// exchange messages with the user.
package com.quickblox.chat;

import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.core.server.QBLocalServer;

import org.jivesoftware.smack.SmackException;

public class QBPrivacyListsManager {

    private int chatUser() throws SmackException.NotConnectedException {
        Integer user = QBLocalServer.get().getChatUserId();
        if (user == null) {
            throw new SmackException.NotConnectedException("Not logged in to chat");
        }
        return user;
    }

    /** Null when the user has no list of that name. */
    public QBPrivacyList getPrivacyList(String name) throws SmackException {
        return QBLocalServer.get().getPrivacyList(chatUser(), name);
    }

    public void createPrivacyList(QBPrivacyList list) throws SmackException {
        if (list == null || list.getName() == null) {
            throw new SmackException("A privacy list needs a name");
        }
        QBLocalServer.get().putPrivacyList(chatUser(), list);
    }

    public void applyPrivacyList(String name) throws SmackException {
        if (!QBLocalServer.get().applyPrivacyList(chatUser(), name)) {
            throw new SmackException("No privacy list named " + name);
        }
    }

    public void declinePrivacyList() throws SmackException {
        QBLocalServer.get().declinePrivacyList(chatUser());
    }
}
