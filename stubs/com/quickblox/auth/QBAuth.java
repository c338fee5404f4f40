// Stand-in for the QuickBlox Android SDK: com.quickblox.auth.QBAuth (REST sessions), served by the
// in-memory QBLocalServer: a session is opened with a user's checked credentials.
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.core.QBRequest;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.users.model.QBUser;

public class QBAuth {

    public static QBRequest<QBSession> createSession(final QBUser user) {
        return new QBRequest<>(() -> QBLocalServer.get().createSession(user));
    }

    public static QBRequest<QBSession> createSessionByEmail(final String email, final String password) {
        return new QBRequest<>(() -> QBLocalServer.get().createSessionByEmail(email, password));
    }

    public static QBRequest<Void> deleteSession() {
        return new QBRequest<>(() -> {
            QBLocalServer.get().deleteSession();
            return null;
        });
    }
}
