// Stand-in for the QuickBlox Android SDK: com.quickblox.videochat.webrtc.QBRTCConfig (call settings;
// no media engine here: the answer time ends an unanswered call, the others are only kept).
package com.quickblox.videochat.webrtc;

public class QBRTCConfig {

    private static boolean debugEnabled;
    private static long answerTimeInterval = 60;
    private static long dialingTimeInterval = 5;
    private static int disconnectTime = 10;

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /** Seconds a call rings before it ends unanswered. */
    public static void setAnswerTimeInterval(long seconds) {
        answerTimeInterval = seconds;
    }

    public static long getAnswerTimeInterval() {
        return answerTimeInterval;
    }

    /**
     * Dialing and disconnect times are only stored here; the SDK uses them to repeat call requests
     * and to end calls whose peer stays disconnected.
     */
    public static void setDialingTimeInterval(long seconds) {
        dialingTimeInterval = seconds;
    }

    public static long getDialingTimeInterval() {
        return dialingTimeInterval;
    }

    public static void setDisconnectTime(int seconds) {
        disconnectTime = seconds;
    }

    public static int getDisconnectTime() {
        return disconnectTime;
    }
}
