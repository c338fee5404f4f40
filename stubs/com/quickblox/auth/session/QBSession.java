// Stand-in for the QuickBlox Android SDK: com.quickblox.auth.session.QBSession, a REST session (its
// token and user).
package com.quickblox.auth.session;

public class QBSession {

    private final String token;
    private final Integer userId;

    public QBSession(String token, Integer userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }
}
