/*
 * Gson reads one rating from JSON. It accepts two key names for the user id and two for the
 * comment text, so differently shaped payloads fill the same fields.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * A rating of an establishment: the user who rated (id, name as title, picture), the stars and the
 * comment.
 */
public class RatingCommentItem {

    /**
     * Filled from id or userId, whichever key the JSON uses. getId returns that value, or 0 when
     * neither key is present.
     */
    @SerializedName(value = "id", alternate = "userId")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("profilePicture")
    private String profilePicture;
    /**
     * A float, so a half star such as 3.5 is kept; a missing key gives 0.0.
     */
    @SerializedName("ratings")
    private float ratings;
    /**
     * Filled from comment or comments, so both payload shapes end up in getComment.
     */
    @SerializedName(value = "comment", alternate = "comments")
    private String comment;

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

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public float getRatings() {
        return ratings;
    }

    public void setRatings(float ratings) {
        this.ratings = ratings;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
