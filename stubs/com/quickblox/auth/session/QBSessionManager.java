// Stand-in for the QuickBlox Android SDK: com.quickblox.auth.session.QBSessionManager. The session
// lives in the in-memory QBLocalServer, so a new process starts without one.
package com.quickblox.auth.session;

import com.quickblox.core.server.QBLocalServer;

public class QBSessionManager {

    private static final QBSessionManager INSTANCE = new QBSessionManager();

    public static QBSessionManager getInstance() {
        return INSTANCE;
    }

    /** Null while no user session is open. */
    public QBSessionParameters getSessionParameters() {
        return QBLocalServer.get().getSessionParameters();
    }
}
