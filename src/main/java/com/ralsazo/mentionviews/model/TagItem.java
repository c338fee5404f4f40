/*
 * Read-only holder that Gson fills from the userName and image keys. It has no setters and no
 * constructor arguments, so both fields stay null unless the JSON supplies them.
 */
package com.ralsazo.mentionviews.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user suggested for a mention while typing: the user name put into the text and the picture
 * shown beside it in the suggestion list.
 */
public class TagItem {

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("image")
    @Expose
    private String image;

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }
}
