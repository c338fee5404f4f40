/*
 * Follow action with two states that Gson and toString both render as "Follow" or "Unfollow". Any
 * other spelling deserializes to null.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum FollowUnfollowType {
    @SerializedName(value = "Follow")
    FOLLOW("Follow"),

    @SerializedName(value = "Unfollow")
    UNFOLLOW("Unfollow");

    private final String type;

    FollowUnfollowType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

}
