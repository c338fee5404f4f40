/*
 * Gson fills this from comment JSON. Two fields accept a second key name, so JSON that uses userId
 * or comment still lands in ownerId and comments. Only timeAgo has a starting value; every other
 * field keeps Java's default until it is set.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.LikeStatus;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a post: who wrote it (ownerId, name, picture), its text and optional picture, when,
 * and its likes and dislikes with the signed-in user's own like status.
 */
public class CommentItem {

    @SerializedName("id")
    private int id;
    /**
     * Written as ownerId and read from either ownerId or userId; if both appear in one object, the
     * last one read wins.
     */
    @SerializedName(value = "ownerId", alternate = "userId")
    private int ownerId;
    @SerializedName("name")
    private String name;
    @SerializedName("profilePicture")
    private String profilePicture;
    /**
     * The comment's text, read from the key comments or comment and written as comments.
     */
    @SerializedName(value = "comments", alternate = "comment")
    private String comments;
    /**
     * A picture attached to the comment itself, separate from the author's profilePicture; null
     * when the JSON has none.
     */
    @SerializedName("picture")
    private String picture;
    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("dateTime")
    private String dateTime;
    /**
     * The starting value stays only when the JSON omits the key; an explicit null in the JSON
     * overwrites it.
     */
    @SerializedName("timeAgo")
    private String timeAgo = "";
    /**
     * Counts are 0 when the JSON lacks them, and the setters accept any int.
     */
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("dislikeCount")
    private int dislikeCount;
    /**
     * A LikeStatus rather than a LikeType, even though the key is likeType; null when the key is
     * missing or holds a value that LikeStatus does not list.
     */
    @SerializedName("likeType")
    private LikeStatus likeType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Never null: a comment whose "timeAgo" is missing or null reads as "".
     */
    public String getTimeAgo() {
        return timeAgo != null ? timeAgo : "";
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public LikeStatus getLikeType() {
        return likeType;
    }

    public void setLikeType(LikeStatus likeType) {
        this.likeType = likeType;
    }
}
