/*
 * Extends EstablishmentItem, so one Gson pass fills the inherited establishment fields and the
 * detail fields declared here from the same JSON object. Nested parts reuse other models: feeds is
 * an EstablishmentFeedsResponseModel, whose accessors default a missing page to 1 and a missing
 * loadMore to false, and photosVideos is a ProfilePhotoVideoResponseModel. Getters hand back the
 * stored references unchanged. A list or nested object missing from the JSON therefore comes back
 * null, and the caller must check it before use.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The full establishment of the establishment screens: the establishment itself, its category,
 * rating and counts, how the signed-in user stands to it (liked, following, favourite), and its
 * followers, photos and videos, first page of posts, events, ratings, social links, call to action
 * and location.
 */
public class EstablishmentDetailsResponseModel extends EstablishmentItem {

    /**
     * Primitive: a missing "categoryId" reads as 0.
     */
    @SerializedName("categoryId")
    private int categoryId;
    /**
     * A float; a missing key gives 0.0, which cannot be told apart from a real zero rating.
     */
    @SerializedName("rating")
    private float rating;
    /**
     * Primitive count; a missing key reads as 0.
     */
    @SerializedName("totalLikes")
    private int totalLikes;
    /**
     * This flag and the three below have three states: a BooleanStringType value, or null when the
     * key is missing. A caller must test for null before calling getValue, as the paging models do
     * in isLoadMore.
     */
    @SerializedName("isVerified")
    private BooleanStringType isVerified;
    @SerializedName("liked")
    private BooleanStringType liked;
    @SerializedName("isFollowing")
    private BooleanStringType isFollowing;
    @SerializedName("isFavorite")
    private BooleanStringType isFavorite;
    /**
     * Follower accounts as User objects. Nothing here limits the list, so its length is whatever
     * the reply sends.
     */
    @SerializedName("followers")
    private List<User> followers;
    /**
     * The same type as the photosVideos of the profile and event replies, so a change to
     * ProfilePhotoVideoResponseModel affects all three.
     */
    @SerializedName("photosVideos")
    private ProfilePhotoVideoResponseModel photosVideos;
    /**
     * Only the first page of posts. It uses the same type as the event reply's feeds, so paging
     * defaults come from EstablishmentFeedsResponseModel.getCurrentPage and isLoadMore.
     */
    @SerializedName("feeds")
    private EstablishmentFeedsResponseModel feeds;
    /**
     * These three lists are null, not empty, when their keys are absent, because no initializer is
     * given.
     */
    @SerializedName("events")
    private List<UpcomingEventItem> events;
    @SerializedName("ratingCommentList")
    private List<RatingCommentItem> ratingCommentList;
    @SerializedName("socialMediaLinks")
    private List<SocialLinkItem> socialMediaLinks;
    /**
     * A single object read from "actions", not a list, and null when the key is absent.
     */
    @SerializedName("actions")
    private CallToActionItem actions;
    /**
     * Null when "location" is absent, so callers reading coordinates or an address must test it
     * first.
     */
    @SerializedName("location")
    private LocationItem location;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public BooleanStringType getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(BooleanStringType isVerified) {
        this.isVerified = isVerified;
    }

    public BooleanStringType getLiked() {
        return liked;
    }

    public void setLiked(BooleanStringType liked) {
        this.liked = liked;
    }

    public BooleanStringType getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(BooleanStringType isFollowing) {
        this.isFollowing = isFollowing;
    }

    public BooleanStringType getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(BooleanStringType isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<User> getFollowers() {
        return followers;
    }

    public void setFollowers(List<User> followers) {
        this.followers = followers;
    }

    public ProfilePhotoVideoResponseModel getPhotosVideos() {
        return photosVideos;
    }

    public void setPhotosVideos(ProfilePhotoVideoResponseModel photosVideos) {
        this.photosVideos = photosVideos;
    }

    public EstablishmentFeedsResponseModel getFeeds() {
        return feeds;
    }

    public void setFeeds(EstablishmentFeedsResponseModel feeds) {
        this.feeds = feeds;
    }

    public List<UpcomingEventItem> getEvents() {
        return events;
    }

    public void setEvents(List<UpcomingEventItem> events) {
        this.events = events;
    }

    public List<RatingCommentItem> getRatingCommentList() {
        return ratingCommentList;
    }

    public void setRatingCommentList(List<RatingCommentItem> ratingCommentList) {
        this.ratingCommentList = ratingCommentList;
    }

    public List<SocialLinkItem> getSocialMediaLinks() {
        return socialMediaLinks;
    }

    public void setSocialMediaLinks(List<SocialLinkItem> socialMediaLinks) {
        this.socialMediaLinks = socialMediaLinks;
    }

    public CallToActionItem getActions() {
        return actions;
    }

    public void setActions(CallToActionItem actions) {
        this.actions = actions;
    }

    public LocationItem getLocation() {
        return location;
    }

    public void setLocation(LocationItem location) {
        this.location = location;
    }

}
