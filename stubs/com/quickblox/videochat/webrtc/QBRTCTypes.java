// Stand-in for the QuickBlox Android SDK: com.quickblox.videochat.webrtc.QBRTCTypes (call kinds and
// session states).
package com.quickblox.videochat.webrtc;

public class QBRTCTypes {

    public enum QBConferenceType {
        QB_CONFERENCE_TYPE_VIDEO,
        QB_CONFERENCE_TYPE_AUDIO
    }

    public enum QBRTCSessionState {
        QB_RTC_SESSION_NEW,
        QB_RTC_SESSION_PENDING,
        QB_RTC_SESSION_CONNECTED,
        QB_RTC_SESSION_CLOSED
    }
}
