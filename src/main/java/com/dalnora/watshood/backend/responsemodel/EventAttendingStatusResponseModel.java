/*
 * Gson-mapped response carrying the current user's attending status for an event and how many
 * users are going, interested and not going. Each field is filled from the JSON key in its
 * @SerializedName annotation and read back through plain getters and setters.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.google.gson.annotations.SerializedName;

public class EventAttendingStatusResponseModel {

    /**
     * Stays null when the response has no "userEventAttendingStatus" key, so callers must check
     * before switching on it.
     */
    @SerializedName("userEventAttendingStatus")
    private EventAttendingStatus userEventAttendingStatus;

    @SerializedName("totalGoing")
    private int totalGoing = 0;
    /**
     * The key is matched exactly as spelled, "totalIntrested"; renaming the field is harmless
     * while the annotation stays.
     */
    @SerializedName("totalIntrested")
    private int totalIntrested = 0;
    /**
     * Each count starts at 0, so a missing key reads as zero rather than failing.
     */
    @SerializedName("totalNotGoing")
    private int totalNotGoing = 0;

    public EventAttendingStatus getUserEventAttendingStatus() {
        return userEventAttendingStatus;
    }

    public void setUserEventAttendingStatus(EventAttendingStatus userEventAttendingStatus) {
        this.userEventAttendingStatus = userEventAttendingStatus;
    }

    public int getTotalGoing() {
        return totalGoing;
    }

    public void setTotalGoing(int totalGoing) {
        this.totalGoing = totalGoing;
    }

    public int getTotalIntrested() {
        return totalIntrested;
    }

    public void setTotalIntrested(int totalIntrested) {
        this.totalIntrested = totalIntrested;
    }

    public int getTotalNotGoing() {
        return totalNotGoing;
    }

    public void setTotalNotGoing(int totalNotGoing) {
        this.totalNotGoing = totalNotGoing;
    }
}
