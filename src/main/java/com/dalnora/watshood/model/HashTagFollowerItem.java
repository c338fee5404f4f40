/*
 * Holds a hashtag's id and text, together with a follow state that Gson reads from the isFollowing
 * key.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.BooleanStringType;
import com.google.gson.annotations.SerializedName;

/**
 * A hashtag and whether the signed-in user follows it.
 */
public class HashTagFollowerItem {

    @SerializedName("id")
    private int id;
    @SerializedName("tag")
    private String tag;
    @SerializedName("isFollowing")
    private BooleanStringType isFollowing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the BooleanStringType value, not a boolean, and it is null when the key was missing.
     * Compare it with a constant rather than using it as a flag.
     */
    public BooleanStringType isFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(BooleanStringType isFollowing) {
        this.isFollowing = isFollowing;
    }

}
