/*
 * Holds one feed post with its media lists, counters, like state, author, location and flag
 * values. Gson annotations read it from JSON, and two constructors build it from a LiveItem or a
 * RundownDetailItem. Those constructors map each source onto the same fields, converting between
 * LikeType and LikeStatus in opposite directions, so a live post and a rundown post end up in one
 * shape. FeedItem's FeedDetailItem constructor in turn reads a subset of these fields into a
 * lighter feed row. Several getters replace a null flag or string with a default and store it, so
 * the first read can change the field.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.FeedParentType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.utils.UtilityMethods;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No no-argument constructor is declared, so Gson allocates instances without running the field
 * initializers below. A field absent from the JSON then keeps null or zero instead of the default
 * written here, and the flag getters further down restore NO when they find null.
 */
public class FeedDetailItem implements Parcelable {

    @Expose
    @SerializedName("pictures")
    private List<String> pictures = new ArrayList<>();

    @Expose
    @SerializedName("originalPictures")
    private List<String> originalPictures = new ArrayList<>();

    @Expose
    @SerializedName("videos")
    private List<String> videos = new ArrayList<>();

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("comments")
    private CommentResponseModel comments = null;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("postType")
    private PostMediaType postType;

    /**
     * Gson fills this from either an objectId or a userId key and writes it back as objectId. Both
     * copy constructors store the source's user id here.
     */
    @Expose
    @SerializedName(value = "objectId", alternate = {"userId"})
    private int objectId;

    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;

    @Expose
    @SerializedName("thumb")
    private String thumb = null;

    /**
     * Read from either location or feedLocation. The rundown constructor fills it from
     * getFeedLocation, and the live constructor fills it from getLocation.
     */
    @Expose
    @SerializedName(value = "location", alternate = "feedLocation")
    private LocationItem location;

    /**
     * The copy constructors keep likeType and likeStatus in step. In the live path a null likeType
     * pairs with LikeStatus.NONE; in the rundown path a status other than LIKE or DISLIKE pairs
     * with a null likeType.
     */
    @Expose
    @SerializedName("likeType")
    private LikeType likeType;

    @Expose
    @SerializedName("parentType")
    private FeedParentType parentType;

    @Expose
    @SerializedName("parentId")
    private int parentId;

    @Expose
    @SerializedName("likeStatus")
    private LikeStatus likeStatus;

    @SerializedName("totalComments")
    private int totalComments;

    @SerializedName("totalViews")
    private int totalViews;

    @SerializedName("totalShares")
    private int totalShares;

    @Expose
    @SerializedName("totalLikes")
    private int totalLikes;

    @Expose
    @SerializedName("totalDislikes")
    private int totalDisLikes;

    @Expose
    @SerializedName("twentyFourHours")
    private BooleanStringType twentyFourHours;

    @Expose
    @SerializedName("background")
    private PostBackground background;

    @Expose
    @SerializedName("timeAgo")
    private String timeAgo;

    /**
     * sponsered and isSponsered are separate JSON keys: getSponsered returns this one, and
     * getIsCustomPost reads the next one.
     */
    @Expose
    @SerializedName("sponsered")
    private BooleanStringType sponsered = BooleanStringType.NO;

    @Expose
    @SerializedName("isSponsered")
    private BooleanStringType isSponsered = BooleanStringType.NO;

    @SerializedName("weather")
    private WeatherImageItem weather;

    @Expose
    @SerializedName("isVerified")
    private BooleanStringType isVerified;

    @Expose
    @SerializedName("bgColor")
    private String bgColor;


    /**
     * Maps a live stream onto a post. The post type is fixed at LIVE whatever the source holds,
     * and the source's userId becomes objectId. likeStatus is derived from likeType instead of
     * being copied from the source's own likeStatus. Like and dislike totals, timeAgo, parentId
     * and the flag fields are not copied, so they keep whatever this object started with.
     */
    public FeedDetailItem(LiveItem item) {
        setDate(item.getDate());
        setTitle(item.getTitle());
        setId(item.getId());
        setComments(item.getComments());
        // A null like type gives NONE and LIKE gives LIKE. Any other like type, such as DISLIKE,
        // gives DISLIKE.
        setLikeStatus(item.getLikeType() == null ? LikeStatus.NONE : item.getLikeType() == LikeType.LIKE ? LikeStatus.LIKE : LikeStatus.DISLIKE);
        setLikeType(item.getLikeType());
        setLocation(item.getLocation());
        setName(item.getName());
        setDescription(item.getDescription());
        setTotalViews(item.getTotalViews());
        setTotalShares(item.getTotalShares());
        setTotalComments(item.getTotalComments());
        setObjectId(item.getUserId());
        setThumb(item.getThumb());
        setProfilePicture(item.getProfilePicture());
        setPostType(PostMediaType.LIVE);
        setTwentyFourHours(item.getTwentyFourHours());
        // LiveItem's originalPictures starts as null, so a source without pictures replaces this
        // list's empty default with null.
        setOriginalPictures(item.getOriginalPictures());
    }

    /**
     * Copies more than the live path does: weather, videos, pictures, the like and dislike totals,
     * bgColor, and the source's own post type. It does not set background, timeAgo, parentType,
     * parentId or the flag fields.
     */
    public FeedDetailItem(RundownDetailItem item) {
        setDate(item.getDate());
        setTitle(item.getTitle());
        setId(item.getId());
        setComments(item.getComments());
        // Takes the source's like type as the status, and as the like type that the presenters read.
        setLikeStatus(item.getLikeType());
        // This is the inverse of the live mapping. LIKE gives LikeType.LIKE and DISLIKE gives
        // LikeType.DISLIKE; NONE or null gives a null like type.
        setLikeType(item.getLikeType() == LikeStatus.LIKE ? LikeType.LIKE : item.getLikeType() == LikeStatus.DISLIKE ? LikeType.DISLIKE : null);
        setLocation(item.getFeedLocation());
        setWeather(item.getWeather());
        setName(item.getName());
        setDescription(item.getDescription());
        setVideos(item.getVideos());
        setTotalViews(item.getTotalViews());
        setTotalShares(item.getTotalShares());
        setTotalComments(item.getTotalComments());
        setTotalLikes(item.getTotalLikes());
        setTotalDisLikes(item.getTotalDisLikes());
        setObjectId(item.getUserId());
        setThumb(item.getThumb());
        setProfilePicture(item.getProfilePicture());
        setPostType(item.getPostType());
        setPictures(item.getPictures());
        setTwentyFourHours(item.getTwentyFourHours());
        setOriginalPictures(item.getOriginalPictures());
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

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public LocationItem getLocation() {
        return location;
    }

    public void setLocation(LocationItem location) {
        this.location = location;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public LikeType getLikeType() {
        return likeType;
    }

    public void setLikeType(LikeType likeType) {
        this.likeType = likeType;
    }

    public LikeStatus getLikeStatus() {
        return likeStatus;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public void setLikeStatus(LikeStatus likeStatus) {
        this.likeStatus = likeStatus;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public CommentResponseModel getComments() {
        return comments;
    }

    public void setComments(CommentResponseModel comments) {
        this.comments = comments;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public WeatherImageItem getWeather() {
        return weather;
    }

    public void setWeather(WeatherImageItem weather) {
        this.weather = weather;
    }

    public List<String> getOriginalPictures() {
        return originalPictures;
    }

    public void setOriginalPictures(List<String> originalPictures) {
        this.originalPictures = originalPictures;
    }

    public FeedParentType getParentType() {
        return parentType;
    }

    public void setParentType(FeedParentType parentType) {
        this.parentType = parentType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public PostBackground getBackground() {
        return background;
    }

    public void setBackground(PostBackground background) {
        this.background = background;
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

    public String getTimeAgo() {
        // Never returns null. A missing value becomes an empty string and is stored, so later
        // reads return that same string.
        if (timeAgo == null) {
            timeAgo = "";
        }
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public BooleanStringType getSponsered() {

        // The field can be null when Gson skipped the initializer, when the JSON held null, or
        // after setSponsered(null). Writing NO back keeps it non-null from the first read onward.
        if (this.sponsered == null) {
            this.sponsered = BooleanStringType.NO;
        }

        return this.sponsered;
    }

    public void setSponsered(BooleanStringType sponsered) {
        this.sponsered = sponsered;
    }

    /**
     * True only for TEXT or LOCATION posts whose description is under 85 characters and has no
     * YouTube URL. For example, 84 characters gives true and 85 gives false. A null description
     * gives false.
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

    /**
     * There is no initializer and no setter, so only JSON sets this value. A missing value reads
     * as NO and is stored.
     */
    public BooleanStringType getIsVerified() {

        if (isVerified == null) {
            isVerified = BooleanStringType.NO;
        }

        return isVerified;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Reads the isSponsered key, not sponsered, and returns its boolean value. A null counts as NO
     * and is stored.
     */
    public boolean getIsCustomPost() {

        if (this.isSponsered == null) {
            this.isSponsered = BooleanStringType.NO;
        }

        return this.isSponsered.getValue();
    }
}
