/*
 * Search result kind. Gson and toString use "User", "Page" or the upper-case "EVENT", and a
 * mixed-case "Event" does not match.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum SearchItemType {
    @SerializedName(value = "User")
    USER("User"),

    @SerializedName(value = "Page")
    PAGE("Page"),

    @SerializedName(value = "EVENT")
    EVENT("EVENT");

    private final String type;

    SearchItemType(String type){
        this.type=type;
    }
    @Override
    public String toString() {
        return type;
    }
}
