/*
 * Answers whether a call session was started by a user other than the given one, by comparing the
 * session's caller id with that user's id.
 */
package com.ralsazo.quickblox.utils.qb;

import com.quickblox.videochat.webrtc.QBRTCSession;

/**
 * Questions the call screen asks about a call session.
 */
public class QBRTCSessionUtils {

    public QBRTCSessionUtils() {
    }

    /**
     * True when someone else started the session, i.e. the call comes in to the given user.
     */
    public boolean isIncomingCall(QBRTCSession session, Integer currentUserId) {
        // A null session or a null caller id gives false, while a null current user id with a
        // caller set gives true, since equals(null) is false.
        return session != null && session.getCallerID() != null
                && !session.getCallerID().equals(currentUserId);
    }
}
