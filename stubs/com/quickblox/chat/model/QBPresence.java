// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.model.QBPresence, whether a user is
// logged in to chat.
package com.quickblox.chat.model;

public class QBPresence {

    public enum Type {
        online,
        unavailable
    }

    private final Integer userId;
    private final Type type;

    public QBPresence(Integer userId, Type type) {
        this.userId = userId;
        this.type = type;
    }

    public Integer getUserId() {
        return userId;
    }

    public Type getType() {
        return type;
    }
}
