/*
 * Kind of owner a feed item belongs to. Gson maps "Page", "User" and "Event" exactly, and toString
 * returns the same string.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum FeedParentType {
    @SerializedName(value = "Page")
    PAGE("Page"),

    @SerializedName(value = "User")
    USER("User"),

    @SerializedName(value = "Event")
    EVENT("Event");

    private final String type;

    FeedParentType(String type){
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
