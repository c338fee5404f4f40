// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBSignaling, the chat channel a call's
// signals travel on (no media here); it names the user at the other end.
package com.quickblox.chat;

public class QBSignaling {

    private final Integer participant;

    public QBSignaling(Integer participant) {
        this.participant = participant;
    }

    public Integer getParticipant() {
        return participant;
    }
}
