/*
 * Two-state status that Gson maps to "Enabled" or "Disabled", accepting lowercase on input, while
 * toString returns the same capitalized string.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum CategoryStatus {
    @SerializedName(value = "Enabled", alternate = "enabled")
    ENABLED("Enabled"),

    @SerializedName(value = "Disabled", alternate = "disabled")
    DISABLED("Disabled");

    private final String type;

    CategoryStatus(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
