/*
 * On/off setting that Gson maps to "Enabled" or "Disabled", accepting the lowercase forms on
 * input. toString returns the capitalized string.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum ToggleStringType {

    @SerializedName(value = "Enabled", alternate = "enabled")
    ENABLED("Enabled"),

    @SerializedName(value="Disabled", alternate = "disabled")
    DISABLED("Disabled");

    private final String type;

    ToggleStringType(String type){
        this.type=type;
    }
    @Override
    public String toString() {
        return type;
    }

    public boolean getValue(){
        return this.type.equals("Yes");
    }
}
