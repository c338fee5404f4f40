/*
 * Feed post categories for Gson. PAGE also reads "Establishment", LIVE also reads "live", and
 * EVENT reads "EVENT", "event" or "Event", while writing uses only the value string.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum FeedPostType{
    @SerializedName(value="Feed")
    FEED("Feed"),

    @SerializedName(value="Page",alternate="Establishment")
    PAGE("Page"),

    @SerializedName(value="Live",alternate="live")
    LIVE("Live"),

    @SerializedName(value="EVENT",alternate={"event","Event"})
    EVENT("EVENT");

    private final String type;

    FeedPostType(String type){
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
