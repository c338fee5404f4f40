/*
 * Maps three JSON keys to plain fields, with no logic beyond getters and setters. A missing "id"
 * reads as 0, and a missing title or thumb reads as null.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * One story title of the story bar: its id, title and the thumbnail shown on it.
 */
public class StoryDetailsResponseModel {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * Holds the raw "thumb" string; nothing here checks or converts it.
     */
    @SerializedName("thumb")
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
