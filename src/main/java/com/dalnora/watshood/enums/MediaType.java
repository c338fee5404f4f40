/*
 * Gson writes "Photo" or "Video" and also accepts the lowercase forms; toString returns the same
 * capitalised label.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a picked or shown media item.
 */
public enum MediaType {
    @SerializedName(value = "Photo", alternate = "photo")
    PHOTO("Photo"),

    @SerializedName(value = "Video", alternate = "video")
    VIDEO("Video");

    private final String type;

    MediaType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
