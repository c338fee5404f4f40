/*
 * Sender kind of a notification, mapped by Gson to "Admin" or "User" and also read in lowercase.
 * toString returns the capitalized form.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationOwnerType {

    @SerializedName(value="Admin", alternate = "admin")
    ADMIN("Admin"),

    @SerializedName(value="User", alternate = "user")
    USER("User");

    private final String type;

    NotificationOwnerType(String type){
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
