/*
 * Filter values for event lists. Gson and toString both use "All", "My", "Today" or "ThisWeek",
 * and only these exact spellings deserialize.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum EventListType {

    @SerializedName(value = "All")
    ALL("All"),


    @SerializedName(value = "My")
    MY("My"),


    @SerializedName(value = "Today")
    TODAY("Today"),


    @SerializedName(value = "ThisWeek")
    THIS_WEEK("ThisWeek");

    private final String type;

    EventListType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
