/*
 * Models one feed post that Gson fills from JSON, with a constructor that instead builds a page
 * post from an EstablishmentItem. Field names follow the JSON keys given in @SerializedName, and
 * several yes/no flags use BooleanStringType rather than boolean. Because there is no no-argument
 * constructor, Gson creates instances without running field initializers, so keys missing from the
 * JSON leave fields null or zero. The getters for timeAgo, sponsered and isSponsered cover this by
 * replacing null with a default on first read.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.FeedPostType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EstablishmentShareFeedItem {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Gson maps this from JSON through FeedPostType, and the constructor fixes it to PAGE.
     */
    @SerializedName("postType")
    @Expose
    private FeedPostType postType;
    @SerializedName("objectId")
    @Expose
    private int objectId;
    /**
     * The constructor sets -1 here. Parsed objects without the key get 0, since Gson leaves
     * missing ints at their default.
     */
    @SerializedName("parentId")
    @Expose
    private int parentId;
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;

    @SerializedName("likeType")
    @Expose
    private LikeType likeType;
    /**
     * Kept as a String, unlike the int totals beside it, so callers that need arithmetic must
     * parse it themselves.
     */
    @SerializedName("totalViews")
    @Expose
    private String totalViews;
    @SerializedName("totalShares")
    @Expose
    private int totalShares;
    @SerializedName("totalComments")
    @Expose
    private int totalComments;
    @SerializedName("likeStatus")
    @Expose
    private LikeStatus likeStatus;
    @SerializedName("location")
    @Expose
    private LocationItem location;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("mediaIds")
    @Expose
    private List<String> mediaIds;

    /**
     * The null initializer has no effect when Gson builds the object, and the constructor does not
     * set this field, so the list may be null either way.
     */
    @SerializedName("originalPictures")
    @Expose
    private List<String> originalPictures = null;

    @SerializedName("establishment")
    @Expose
    private EstablishmentItem establishment;


    /**
     * The constructor sets this to an empty string, like description, rather than leaving it null.
     */
    @SerializedName("newDescription")
    @Expose
    private String newDescription;

    @SerializedName("comments")
    @Expose
    private CommentResponseModel comments;

    @SerializedName("liked")
    @Expose
    private BooleanStringType liked;

    @SerializedName("isFavorite")
    @Expose
    private BooleanStringType isFavorite;

    @SerializedName("isFollowing")
    @Expose
    private BooleanStringType isFollowing;

    @SerializedName("timeAgo")
    @Expose
    private String timeAgo;

    @SerializedName("background")
    @Expose
    private PostBackground background;

    @SerializedName("twentyFourHours")
    @Expose
    private BooleanStringType twentyFourHours;

    /**
     * This default of NO applies only to objects made by the constructor below. Gson skips
     * initializers, which is why getSponsered checks for null.
     */
    @SerializedName("sponsered")
    @Expose
    private BooleanStringType sponsered = BooleanStringType.NO;

    /**
     * Read only through getIsCustomPost. There is no setter, so after construction only JSON
     * parsing can change it.
     */
    @SerializedName("isSponsered")
    @Expose
    private BooleanStringType isSponsered = BooleanStringType.NO;


    @SerializedName("bgColor")
    @Expose
    private String bgColor;


    /**
     * Builds a page post from an establishment. Date, id, name, object id and both pictures come
     * from it, with the cover picture used as thumb. Text fields are set to empty strings,
     * parentId to -1 and comments to null. Fields it does not touch keep Java defaults, so the
     * counts are 0 and likeType, liked and the other flags start null. The exceptions are
     * sponsered and isSponsered, which the initializers set to NO. A null establishment throws
     * NullPointerException on the first line.
     */
    public EstablishmentShareFeedItem(EstablishmentItem establishment) {
        this.date = establishment.getCreatedAt();
        this.id = establishment.getId();
        this.description = "";
        this.title = "";
        this.name = establishment.getTitle();
        this.postType = FeedPostType.PAGE;
        this.objectId = establishment.getObjectId();
        this.parentId = -1;
        this.profilePicture = establishment.getProfilePicture();
        this.thumb = establishment.getCoverPicture();
        this.establishment = establishment;
        this.newDescription = "";
        this.comments = null;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getProfilePicture() {
        return profilePicture;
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

    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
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

    public LikeStatus getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(LikeStatus likeStatus) {
        this.likeStatus = likeStatus;
    }

    public LocationItem getLocation() {
        return location;
    }

    public void setLocation(LocationItem location) {
        this.location = location;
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

    public List<String> getOriginalPictures() {
        return originalPictures;
    }

    public void setOriginalPictures(List<String> originalPictures) {
        this.originalPictures = originalPictures;
    }

    public EstablishmentItem getEstablishment() {
        return establishment;
    }

    public void setEstablishment(EstablishmentItem establishment) {
        this.establishment = establishment;
    }

    public String getNewDescription() {
        return newDescription;
    }

    public void setNewDescription(String newDescription) {
        this.newDescription = newDescription;
    }

    public CommentResponseModel getComments() {
        return comments;
    }

    public void setComments(CommentResponseModel comments) {
        this.comments = comments;
    }

    public BooleanStringType getLiked() {
        return liked;
    }

    public void setLiked(BooleanStringType liked) {
        this.liked = liked;
    }

    public BooleanStringType getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(BooleanStringType isFavorite) {
        this.isFavorite = isFavorite;
    }

    public BooleanStringType getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(BooleanStringType isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * Replaces a null timeAgo with an empty string and stores it, so this call and later calls
     * never return null.
     */
    public String getTimeAgo() {
        if (timeAgo == null) {
            timeAgo = "";
        }
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public PostBackground getBackground() {
        return background;
    }

    public void setBackground(PostBackground background) {
        this.background = background;
    }

    public BooleanStringType getTwentyFourHours() {
        return twentyFourHours;
    }

    public void setTwentyFourHours(BooleanStringType twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
    }

    /**
     * Stores NO in place of null on the first read, so a post whose JSON omitted "sponsered" reads
     * as NO.
     */
    public BooleanStringType getSponsered() {
        if (sponsered == null) {
            sponsered = BooleanStringType.NO;
        }
        return sponsered;
    }

    public void setSponsered(BooleanStringType sponsered) {
        this.sponsered = sponsered;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Reads isSponsered, not sponsered, falling back to NO when the JSON lacked the key. It
     * returns the boolean that BooleanStringType.getValue gives for that constant.
     */
    public boolean getIsCustomPost() {
        if (isSponsered == null) {
            isSponsered = BooleanStringType.NO;
        }
        return isSponsered.getValue();
    }
}
