/*
 * Call-to-action choices mapped to the JSON strings "Callus", "Download", "Playnow" and "Visitus".
 * Gson writes the capitalized form and also accepts the all-lowercase spelling when reading.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum CallToActionType {

    @SerializedName(value = "Callus", alternate = "callus")
    CALL_US("Callus"),

    @SerializedName(value = "Download", alternate = "download")
    DOWNLOAD("Download"),

    @SerializedName(value = "Playnow", alternate = "playnow")
    PLAY_NOW("Playnow"),

    @SerializedName(value = "Visitus", alternate = "visitus")
    VISIT_US("Visitus");


    private final String type;

    CallToActionType(String type) {
        this.type = type;
    }

    /**
     * Gives the same string Gson writes, so text built from the enum matches its JSON form.
     */
    @Override
    public String toString() {
        return type;
    }
}
