// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.model.QBEvent, a push event for a
// list of users.
package com.quickblox.messages.model;

import com.quickblox.core.helper.StringifyArrayList;

import java.io.Serializable;

public class QBEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private QBNotificationType notificationType;
    private QBEnvironment environment;
    private QBPushType pushType;
    private StringifyArrayList<Integer> userIds;
    private String message;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public QBNotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(QBNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public QBEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public QBPushType getPushType() {
        return pushType;
    }

    public void setPushType(QBPushType pushType) {
        this.pushType = pushType;
    }

    public StringifyArrayList<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(StringifyArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
