/*
 * Gson fills a MediaType and four strings from one JSON object. Nothing here ties thumb or video
 * to the type, so a field whose key is absent is simply null.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.MediaType;
import com.google.gson.annotations.SerializedName;

/**
 * A photo or a video of a profile, an establishment or an event: the picture (for a video its
 * thumbnail as well), the video address and the date it was posted.
 */
public class PhotoVideoItem {

    /**
     * Null when the key is missing; a switch on it would throw, so check it first.
     */
    @SerializedName("type")
    private MediaType type;
    @SerializedName("picture")
    private String picture;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("video")
    private String video;
    /**
     * The date stays the raw string from the JSON and is never parsed here.
     */
    @SerializedName("date")
    private String date;

    public MediaType getType() {
        return type;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
