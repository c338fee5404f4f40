/*
 * Adds an icon and two colour strings to the id and picture that PostBackground holds, and Gson
 * fills all of them from one JSON object. The selection flag has no JSON key. isItemSelected and
 * getItemSelected both read that one field, so a single setItemSelected call changes what both
 * return.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * One background offered for a text post: the background picture, its small icon, the colour
 * behind it and the colour of the text on it. icon and image are replaced by the paths of the
 * downloaded files; itemSelected marks the one picked, kept on this side only.
 */
public class CreatePostBackgroundItem extends PostBackground {

    @SerializedName("icon")
    private String icon;
    /**
     * Both colours stay as the strings Gson read. Nothing here parses or checks them, so whoever
     * turns them into colours gets the value exactly as it arrived.
     */
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("textColor")
    private String textColor;
    private boolean itemSelected;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    /**
     * The same flag as isItemSelected, under the name Kotlin callers read it by.
     */
    public boolean getItemSelected() {
        return itemSelected;
    }
}
