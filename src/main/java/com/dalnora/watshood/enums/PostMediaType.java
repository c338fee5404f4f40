/*
 * Media kind of a post, including an ALL value. Gson and toString both use exactly "Photo",
 * "Video", "Text", "Weather", "Location", "Live" or "All".
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum PostMediaType {
    @SerializedName("Photo")
    PHOTO("Photo"),

    @SerializedName("Video")
    VIDEO("Video"),

    @SerializedName("Text")
    TEXT("Text"),

    @SerializedName("Weather")
    WEATHER("Weather"),

    @SerializedName("Location")
    LOCATION("Location"),

    @SerializedName("Live")
    LIVE("Live"),

    @SerializedName("All")
    ALL("All");

    private final String type;

    PostMediaType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
