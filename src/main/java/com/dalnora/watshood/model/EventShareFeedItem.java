/*
 * Models one feed post that can also carry an event. Gson fills it from JSON, or the constructor
 * builds it from an EstablishmentItem as a page post. It shares most keys with
 * EstablishmentShareFeedItem, adds "totalLikes" and "event", and reads its object id from "userId"
 * or "objectId". With no no-argument constructor, Gson allocates instances without running field
 * initializers, so missing keys leave fields null or zero. getSponsered and getIsCustomPost cover
 * this for the two sponsorship flags, but getTimeAgo does not.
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

public class EventShareFeedItem {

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
    @SerializedName("postType")
    @Expose
    private FeedPostType postType;
    /**
     * Gson reads "userId" or "objectId" into this field but writes it back as "userId". The
     * constructor fills it from the establishment's object id instead.
     */
    @SerializedName(value = "userId", alternate = "objectId")
    @Expose
    private int objectId;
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
     * A String while the other totals are ints, so it cannot be summed without parsing.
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
    /**
     * Filled from JSON only; the constructor leaves it at 0.
     */
    @SerializedName("totalLikes")
    @Expose
    private int totalLikes;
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
     * Starts null both from the constructor and from Gson, so readers must handle a missing list.
     */
    @SerializedName("originalPictures")
    @Expose
    private List<String> originalPictures = null;

    @SerializedName("establishment")
    @Expose
    private EstablishmentItem establishment;


    @SerializedName("newDescription")
    @Expose
    private String newDescription;

    /**
     * Set to null by the constructor, and left null by Gson when the key is absent.
     */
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

    /**
     * The JSON key "event" maps to this field. The constructor leaves it null, so only parsed
     * posts carry an event.
     */
    @SerializedName("event")
    @Expose
    private UpcomingEventItem eventItem;

    @SerializedName("background")
    @Expose
    private PostBackground background;

    @SerializedName("twentyFourHours")
    @Expose
    private BooleanStringType twentyFourHours;

    @SerializedName("bgColor")
    @Expose
    private String bgColor;

    /**
     * The NO default holds only for objects built by the constructor. For parsed ones,
     * getSponsered supplies it lazily.
     */
    @SerializedName("sponsered")
    @Expose
    private BooleanStringType sponsered = BooleanStringType.NO;

    /**
     * Has no setter and is read only by getIsCustomPost.
     */
    @SerializedName("isSponsered")
    @Expose
    private BooleanStringType isSponsered = BooleanStringType.NO;


    /**
     * Builds a page post from an establishment in the same way as EstablishmentShareFeedItem's
     * constructor. Date, id, name, object id and pictures are copied, the cover picture becomes
     * thumb, text fields become empty, parentId is -1 and comments is null. The event, the counts
     * and the other flags keep Java defaults, apart from the two sponsorship fields, which the
     * initializers set to NO. A null establishment throws NullPointerException immediately.
     */
    public EventShareFeedItem(EstablishmentItem establishment) {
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
     * Returns the raw field, which is null when the JSON had no "timeAgo" key or the constructor
     * built the object, so callers must check it.
     */
    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public UpcomingEventItem getEventItem() {
        return eventItem;
    }

    /**
     * Lets a post built by the constructor get an event afterwards, since the constructor never
     * sets one.
     */
    public void setEventItem(UpcomingEventItem eventItem) {
        this.eventItem = eventItem;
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

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Writes NO into the field when it is null, so repeated calls return the same non-null value.
     */
    public BooleanStringType getSponsered() {
        if (sponsered == null) {
            sponsered = BooleanStringType.NO;
        }
        return sponsered;
    }

    /**
     * Uses isSponsered, separate from sponsered, defaulting it to NO when null. It returns
     * BooleanStringType.getValue for that constant.
     */
    public boolean getIsCustomPost() {
        if (isSponsered == null) {
            isSponsered = BooleanStringType.NO;
        }
        return isSponsered.getValue();
    }

    /**
     * Accepts null; the next getSponsered call turns it back into NO.
     */
    public void setSponsered(BooleanStringType sponsered) {
        this.sponsered = sponsered;
    }
}
