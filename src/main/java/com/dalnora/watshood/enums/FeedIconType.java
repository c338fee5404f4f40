/*
 * Icon colours for feed items, serialized by Gson as "Red", "Yellow", "Green" or "No-color". Input
 * must match those strings exactly.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum FeedIconType {

    @SerializedName(value = "Red")
    RED("Red"),

    @SerializedName(value = "Yellow")
    YELLOW("Yellow"),

    @SerializedName(value = "Green")
    GREEN("Green"),

    @SerializedName(value = "No-color")
    NO_COLOR("color");

    private final String type;

    FeedIconType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
