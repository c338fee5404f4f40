/*
 * Post-creation target that Gson reads and writes only as the exact strings "Profile",
 * "Establishment" and "EVENT". No alternate casing is declared, so "Event" does not match EVENT.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum CreatePostType {

    @SerializedName(value = "Profile")
    PROFILE("Profile"),

    @SerializedName("Establishment")
    ESTABLISHMENT("Establishment"),

    @SerializedName("EVENT")
    EVENT("EVENT");

    private final String type;

    CreatePostType(String type) {

        this.type = type;
    }

    @Override
    public String toString() {

        return type;
    }
}
