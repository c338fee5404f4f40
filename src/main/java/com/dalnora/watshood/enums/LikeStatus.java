/*
 * Reaction state on an item, read and written by Gson.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum LikeStatus {
    @SerializedName(value = "Like", alternate = "like")
    LIKE("Like"),

    @SerializedName(value = "Dislike", alternate = "dislike")
    DISLIKE("Dislike"),

    /**
     * Reading maps "None", the string "null" and an empty string to NONE, so a blank reaction
     * field gives a constant instead of null.
     */
    @SerializedName(value = "None", alternate = {"null", ""})
    NONE("None");

    private final String type;

    LikeStatus(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
