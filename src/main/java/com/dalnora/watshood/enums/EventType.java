/*
 * Gson writes the first SerializedName value of each constant and also accepts the lowercase
 * alternate when reading.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Whose event is being made: the user's own or one of an establishment. toString returns the capitalised form.
 */
public enum EventType {
    @SerializedName(value = "Profile", alternate = "profile")
    PROFILE_EVENT("Profile"),

    @SerializedName(value = "Establishment", alternate = "establishment")
    ESTABLISHMENT_EVENT("Establishment");

    /**
     * The capitalised label, equal to the SerializedName value.
     */
    private final String type;

    EventType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
