/*
 * Holds one live-stream post as read from JSON: stream id, author, text, counters, like state,
 * location, media ids, comments and flag values. It only stores values. FeedDetailItem's LiveItem
 * constructor turns it into a detail post, reading among others userId, likeType, originalPictures
 * and the view, share and comment counts. Only the flag getters do any work, replacing a null with
 * NO and storing it. No constructor is declared, so Java supplies a no-argument one and the field
 * initializers run when Gson builds an instance.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.FeedPostType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Typed as FeedPostType, not the PostMediaType of the feed models. FeedDetailItem does not
     * read it and marks converted items as LIVE instead.
     */
    @Expose
    @SerializedName("postType")
    private FeedPostType postType;

    /**
     * The author id that FeedDetailItem copies into its objectId. The separate objectId field
     * below is not read by that conversion.
     */
    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("liveStreamId")
    private String liveStreamId;

    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;

    @Expose
    @SerializedName("totalViews")
    private int totalViews;

    @Expose
    @SerializedName("totalShares")
    private int totalShares;

    @Expose
    @SerializedName("totalComments")
    private int totalComments;

    /**
     * FeedDetailItem derives both its likeType and its likeStatus from this value. A null here
     * becomes LikeStatus.NONE there.
     */
    @Expose
    @SerializedName("likeType")
    private LikeType likeType;

    @Expose
    @SerializedName("parentId")
    private int parentId;

    @Expose
    @SerializedName("location")
    private LocationItem location;

    /**
     * Held apart from description. The conversion to FeedDetailItem copies only description.
     */
    @Expose
    @SerializedName("newDescription")
    private String newDescription;

    /**
     * Starts null instead of empty, and FeedDetailItem copies it as it is, so code reading the
     * converted item has to allow a null list.
     */
    @Expose
    @SerializedName("originalPictures")
    private List<String> originalPictures = null;

    @Expose
    @SerializedName("timeAgo")
    private String timeAgo;

    /**
     * Not read by the FeedDetailItem conversion, which recomputes the status from likeType.
     */
    @Expose
    @SerializedName("likeStatus")
    private LikeStatus likeStatus;

    @Expose
    @SerializedName("objectId")
    private int objectId;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    /**
     * Starts null and stays null when the JSON has no mediaIds key.
     */
    @Expose
    @SerializedName("mediaIds")
    private List<String> mediaIds = null;

    @Expose
    @SerializedName("comments")
    private CommentResponseModel comments;

    /**
     * totalLikes and totalDisLikes are not carried into FeedDetailItem by its LiveItem
     * constructor.
     */
    @Expose
    @SerializedName("totalLikes")
    private int totalLikes;

    /**
     * The JSON key totalDislikes fills the field named totalDisLikes.
     */
    @Expose
    @SerializedName("totalDislikes")
    private int totalDisLikes;

    @Expose
    @SerializedName("twentyFourHours")
    private BooleanStringType twentyFourHours;

    /**
     * These NO defaults hold when a key is missing from the JSON. An explicit JSON null overrides
     * them, and the getters below turn that null back into NO.
     */
    @Expose
    @SerializedName("sponsered")
    private BooleanStringType sponsered = BooleanStringType.NO;

    @Expose
    @SerializedName("isSponsered")
    private BooleanStringType isSponsered = BooleanStringType.NO;

    @Expose
    @SerializedName("isVerified")
    private BooleanStringType isVerified = BooleanStringType.NO;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FeedPostType getPostType() {
        return postType;
    }

    public void setPostType(FeedPostType postType) {
        this.postType = postType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLiveStreamId() {
        return liveStreamId;
    }

    public void setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public int getTotalShares() {
        return totalShares;
    }

    public void setTotalShares(int totalShares) {
        this.totalShares = totalShares;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public LikeType getLikeType() {
        return likeType;
    }

    public void setLikeType(LikeType likeType) {
        this.likeType = likeType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public LocationItem getLocation() {
        return location;
    }

    public void setLocation(LocationItem location) {
        this.location = location;
    }

    public String getNewDescription() {
        return newDescription;
    }

    public void setNewDescription(String newDescription) {
        this.newDescription = newDescription;
    }

    public List<String> getOriginalPictures() {
        return originalPictures;
    }

    public void setOriginalPictures(List<String> originalPictures) {
        this.originalPictures = originalPictures;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public LikeStatus getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(LikeStatus likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<String> getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public CommentResponseModel getComments() {
        return comments;
    }

    public void setComments(CommentResponseModel comments) {
        this.comments = comments;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public int getTotalDisLikes() {
        return totalDisLikes;
    }

    public void setTotalDisLikes(int totalDisLikes) {
        this.totalDisLikes = totalDisLikes;
    }

    public BooleanStringType getTwentyFourHours() {
        return twentyFourHours;
    }

    public void setTwentyFourHours(BooleanStringType twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
    }

    public BooleanStringType getSponsered() {

        // Also covers setSponsered(null). Storing NO means later reads skip this check.
        if (this.sponsered == null) {
            this.sponsered = BooleanStringType.NO;
        }

        return this.sponsered;
    }

    /**
     * No setter exists, so a null can only come from JSON. It is replaced by NO and stored.
     */
    public BooleanStringType getIsVerified() {

        if (isVerified == null) {
            isVerified = BooleanStringType.NO;
        }

        return isVerified;
    }

    /**
     * Returns the boolean value of isSponsered, with null counted as NO, and ignores sponsered.
     */
    public boolean getIsCustomPost() {

        if (this.isSponsered == null) {
            this.isSponsered = BooleanStringType.NO;
        }

        return this.isSponsered.getValue();
    }

    public void setSponsered(BooleanStringType sponsered) {
        this.sponsered = sponsered;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are held that Parcelable would need flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
