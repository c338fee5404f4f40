/*
 * Gson writes each constant under its capitalised name and also reads the lowercase form, so JSON
 * in either case parses.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Which picture of a profile or an establishment is meant. toString is sent as the upload's "type".
 */
public enum ImageType {
    @SerializedName(value = "Cover", alternate = "cover")
    COVER("Cover"),

    @SerializedName(value = "Profile", alternate = "profile")
    PROFILE("Profile");

    /**
     * Set from each constant's argument and equal to its SerializedName value.
     */
    private final String type;

    ImageType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
