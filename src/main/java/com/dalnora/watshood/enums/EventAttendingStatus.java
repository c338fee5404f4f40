/*
 * Attendance state for an event, mapped by Gson to "Going", "NotGoing" and "Intrested". NOTGOING
 * also accepts "notgoing" and "notGoing" when reading, because alternates are matched with exact
 * case.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum EventAttendingStatus {

    @SerializedName(value = "Going", alternate = "going")
    GOING("Going"),

    @SerializedName(value = "NotGoing", alternate = {"notgoing","notGoing"})
    NOTGOING("NotGoing"),

    @SerializedName(value = "Intrested", alternate = "intrested" )
    INTERESTED("Intrested");


    private final String type;

    EventAttendingStatus(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

}
