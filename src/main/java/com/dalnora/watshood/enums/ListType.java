/*
 * Both constants read from JSON in capitalised or lowercase form and are written in the
 * capitalised form, which toString also returns.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Which list of an establishment's people is shown: those who like it or its followers.
 */
public enum ListType {
    @SerializedName(value = "Like", alternate = "like")
    LIKE("Like"),

    @SerializedName(value = "Followers", alternate = "followers")
    FOLLOWERS("Followers");

    /**
     * Never null; set from each constant's argument.
     */
    private final String type;

    ListType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
