/*
 * Categories of rundown post: establishment, merchandise, sales, crowd, event, traffic, mass
 * transit and emergency. Gson and toString share one exact string per constant, such as
 * "Masstransit" for MASS_TRANSIT, and no alternate spellings are read.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum RundownType {

    @SerializedName(value="Establishment")
    ESTABLISHMENT("Establishment"),

    @SerializedName(value="Merchandise")
    MERCHANDISE("Merchandise"),

    @SerializedName(value="Sales")
    SALES("Sales"),

    @SerializedName(value="Crowd")
    CROWD("Crowd"),

    @SerializedName(value="Event")
    EVENT("Event"),

    @SerializedName(value="Traffic")
    TRAFFIC("Traffic"),

    @SerializedName(value = "Masstransit")
    MASS_TRANSIT("Masstransit"),

    @SerializedName(value="Emergency")
    EMERGENCY("Emergency");




    private final String type;

    RundownType(String type){
        this.type=type;
    }
    @Override
    public String toString() {
        return type;
    }


}
