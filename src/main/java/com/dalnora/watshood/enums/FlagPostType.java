/*
 * Kind of item being flagged. Gson reads and writes only "Feed", "Establishment" or "Event", and
 * toString returns that same string.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum FlagPostType {
    @SerializedName(value = "Feed")
    FEED("Feed"),

    @SerializedName(value = "Establishment")
    ESTABLISHMENT("Establishment"),

    @SerializedName(value = "Event")
    EVENT("Event");

    private final String type;

    FlagPostType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

}
