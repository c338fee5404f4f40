/*
 * Social networks named in JSON, each also read in lowercase. Gson writes the annotated value,
 * which is kept apart from the constructor string returned by toString.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum SocialMediaType {

    /**
     * Reading accepts "Facebook", "facebook" or "fb", and writing emits "Facebook".
     */
    @SerializedName(value = "Facebook", alternate = {"facebook", "fb"})
    FACEBOOK("Facebook"),

    @SerializedName(value = "Whatsapp", alternate = "whatsapp")
    WHATSAPP("Whatsapp"),

    @SerializedName(value = "Twitter", alternate = "twitter")
    TWITTER("Twitter"),

    @SerializedName(value = "Instagram", alternate = "instagram")
    INSTAGRAM("Twitter"),

    @SerializedName(value = "Snapchat", alternate = "snapchat")
    SNAPCHAT("Twitter"),

    @SerializedName(value = "Youtube", alternate = "youtube")
    YOUTUBE("Twitter");

    private final String type;

    SocialMediaType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
