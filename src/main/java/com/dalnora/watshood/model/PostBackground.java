/*
 * Gson reads a background's id and picture. CreatePostBackgroundItem extends this class, so these
 * two keys are shared by both.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * The background picture of a text post.
 */
public class PostBackground {

    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
