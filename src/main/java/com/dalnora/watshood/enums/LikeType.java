/*
 * Each constant's stored label equals the name Gson writes, so toString and the JSON output agree.
 * A value in the JSON that matches no constant reads as null.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

/**
 * A like or a dislike. Gson reads "Like"/"like" and "Dislike"/"dislike"; toString is sent as the action of a like request.
 */
public enum LikeType {
    @SerializedName(value = "Like", alternate = "like")
    LIKE("Like"),

    @SerializedName(value = "Dislike", alternate = "dislike")
    DISLIKE("Dislike");

    private final String type;

    LikeType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
