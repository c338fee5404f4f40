/*
 * Holds the summary of one post shown in a feed list: author, text, post type, thumbnail,
 * location, background and flag values. When Gson builds it, the declared no-argument constructor
 * is used, so the field initializers apply. It can also be filled from seven values or copied from
 * a RundownDetailItem or a FeedDetailItem. The two copy constructors take the same fields in the
 * same order and differ only in where location and the author id come from. isLargeTextPost
 * decides from the post type and description length whether the post counts as a large text post.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.utils.UtilityMethods;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("postType")
    private PostMediaType postType;

    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("timeAgo")
    private String timeAgo;

    /**
     * The JSON key is pictures, while the field and its accessors are named picture. None of the
     * constructors fill it.
     */
    @Expose
    @SerializedName("pictures")
    private List<String> picture;

    @Expose
    @SerializedName("thumb")
    private String thumb = null;

    /**
     * The detail-item constructor fills this from FeedDetailItem.getObjectId, which Gson reads
     * from either objectId or userId.
     */
    @Expose
    @SerializedName("userId")
    private int userId;

    @SerializedName(value = "location", alternate = "feedLocation")
    private LocationItem location;

    /**
     * Sets only these seven fields. Title, pictures, thumb, userId, location, background and
     * bgColor stay null or zero, and the three flags keep their NO defaults.
     */
    public FeedItem(String date, int id, String description, String name, PostMediaType postType, String profilePicture, String timeAgo) {
        this.date = date;
        this.id = id;
        this.description = description;
        this.name = name;
        this.postType = postType;
        this.profilePicture = profilePicture;
        this.timeAgo = timeAgo;
    }

    /**
     * Running this constructor runs the field initializers, so sponsered, isSponsered and
     * isVerified start as NO and thumb as null.
     */
    public FeedItem(){}

    /**
     * Copies the fields a feed row shows, taking the location from getFeedLocation and the author
     * id from getUserId. Pictures, timeAgo, isSponsered and isVerified are not copied and keep
     * their defaults.
     */
    public FeedItem(RundownDetailItem item) {
        this.id = item.getId();
        this.date = item.getDate();
        this.description = item.getDescription();
        this.title = item.getTitle();
        this.name = item.getName();
        this.background = item.getBackground();
        this.postType = item.getPostType();
        this.profilePicture = item.getProfilePicture();
        this.thumb = item.getThumb();
        this.location = item.getFeedLocation();
        this.userId = item.getUserId();
        this.twentyFourHours = item.getTwentyFourHours();
        this.sponsered = item.getSponsered();
        setBgColor(item.getBgColor());
    }

    /**
     * Counterpart of the rundown constructor. The author id comes from the detail item's objectId.
     * FeedDetailItem.getSponsered never returns null, so sponsered is non-null after this
     * constructor.
     */
    public FeedItem(FeedDetailItem item) {
        this.id = item.getId();
        this.date = item.getDate();
        this.description = item.getDescription();
        this.title = item.getTitle();
        this.name = item.getName();
        this.background = item.getBackground();
        this.postType = item.getPostType();
        this.profilePicture = item.getProfilePicture();
        this.thumb = item.getThumb();
        this.location = item.getLocation();
        this.userId = item.getObjectId();
        this.twentyFourHours = item.getTwentyFourHours();
        this.sponsered = item.getSponsered();
        setBgColor(item.getBgColor());
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public PostMediaType getPostType() {
        return postType;
    }

    public void setPostType(PostMediaType postType) {
        this.postType = postType;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public LocationItem getLocation() {
        return location;
    }

    public void setLocation(LocationItem location) {
        this.location = location;
    }

    @Expose
    @SerializedName("sponsered")
    private BooleanStringType sponsered = BooleanStringType.NO;

    /**
     * A separate key from sponsered. It has no setter, so only JSON changes it, and only
     * getIsCustomPost reads it.
     */
    @Expose
    @SerializedName("isSponsered")
    private BooleanStringType isSponsered = BooleanStringType.NO;

    @Expose
    @SerializedName("isVerified")
    private BooleanStringType isVerified = BooleanStringType.NO;

    public BooleanStringType getSponsered() {

        // The initializer covers a missing key. This check covers an explicit JSON null or
        // setSponsered(null), and it stores NO so later reads skip the check.
        if (this.sponsered == null) {
            this.sponsered = BooleanStringType.NO;
        }

        return this.sponsered;
    }

    /**
     * Returns the boolean value of isSponsered, with null counted as NO, and ignores sponsered
     * entirely.
     */
    public boolean getIsCustomPost() {

        if (this.isSponsered == null) {
            this.isSponsered = BooleanStringType.NO;
        }

        return this.isSponsered.getValue();
    }

    public BooleanStringType getIsVerified() {

        // No setter exists, so a null here can only come from JSON. It is replaced by NO and
        // stored.
        if (isVerified == null) {
            isVerified = BooleanStringType.NO;
        }

        return isVerified;
    }

    public void setSponsered(BooleanStringType sponsered) {
        this.sponsered = sponsered;
    }

    @Expose
    @SerializedName("twentyFourHours")
    private BooleanStringType twentyFourHours;

    @Expose
    @SerializedName("background")
    private PostBackground background;

    public BooleanStringType getTwentyFourHours() {
        return twentyFourHours;
    }

    public void setTwentyFourHours(BooleanStringType twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
    }

    public PostBackground getBackground() {
        return background;
    }

    public void setBackground(PostBackground background) {
        this.background = background;
    }

    @Expose
    @SerializedName("bgColor")
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Same rule as FeedDetailItem.isLargeTextPost: under 85 characters, no YouTube URL, and TEXT
     * or LOCATION only. A null description gives false.
     */
    public boolean isLargeTextPost() {
        if (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION) {
            // The null test runs first, so neither containsYoutubeUrl nor length ever sees a null
            // description.
            if (description == null || UtilityMethods.containsYoutubeUrl(description)) {
                return false;
            }

            return description.length() < 85;
        }
        return false;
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
