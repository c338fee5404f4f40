/*
 * Holds the call timing values in seconds and writes all three into the video chat client's
 * QBRTCConfig in one call.
 */
package com.ralsazo.quickblox.utils.qb;

import android.content.Context;

import com.quickblox.videochat.webrtc.QBRTCConfig;

/**
 * Call timing settings handed to the video chat client before calls are processed.
 */
public class QBSettingsUtil {

    /** Seconds an incoming call rings before it counts as not answered. */
    public static final long ANSWER_TIME_INTERVAL = 60;
    /** Seconds between the call offers sent to an opponent who has not answered yet. */
    public static final long DIALING_TIME_INTERVAL = 5;
    /** Seconds without a connection after which a call counts as disconnected. */
    public static final int DISCONNECT_TIME = 10;

    public QBSettingsUtil() {
    }

    /**
     * The values go into static QBRTCConfig setters, so they apply to every session the client
     * handles after this call, not to one session.
     */
    public void configRTCTimers(Context context) {
        QBRTCConfig.setAnswerTimeInterval(ANSWER_TIME_INTERVAL);
        QBRTCConfig.setDialingTimeInterval(DIALING_TIME_INTERVAL);
        QBRTCConfig.setDisconnectTime(DISCONNECT_TIME);
    }
}
