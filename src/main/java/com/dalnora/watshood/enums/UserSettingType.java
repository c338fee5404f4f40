/*
 * User setting keys exchanged as JSON through Gson with exact, case-sensitive strings such as
 * "Proximity", "SuggestFollowers" and the lower-camel "videoNotification". No alternates are
 * declared, so any other casing or unknown key reads as null.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum UserSettingType {

    @SerializedName(value="Proximity")
    PROXIMITY("Proximity"),

    @SerializedName(value="Chat")
    CHAT("Chat"),

    @SerializedName(value="Privacy")
    PRIVACY("privacy"),

    @SerializedName(value="Follower")
    FOLLOWER("Follower"),

    @SerializedName(value="videoNotification")
    VIDEO_NOTIFICATION("videoNotification"),

    @SerializedName(value="SuggestFollowers")
    SUGGEST_FOLLOWERS("SuggestFollowers"),

    @SerializedName(value="Contact")
    CONTACT("Contact"),

    @SerializedName(value="Email")
    EMAIL("Email"),

    @SerializedName(value="City")
    CITY("City");

    private final String type;
    UserSettingType(String type){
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
