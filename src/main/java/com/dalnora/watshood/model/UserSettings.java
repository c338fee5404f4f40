/*
 * Gson model for one user's privacy and notification settings. It holds per-item visibility as
 * PrivacyType values, yes/no switches as BooleanStringType, a proximity number and server
 * timestamps. Three switches and proximity start with defaults that stand when the JSON omits
 * them. getVideoNotification reports NO for a null value without storing it.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.PrivacyType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettings {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("userId")
    private int userId;

    /**
     * Each PrivacyType field has no default and stays null when its key is missing or its value
     * matches no constant.
     */
    @Expose
    @SerializedName("message")
    private PrivacyType message;

    @Expose
    @SerializedName("photo")
    private PrivacyType photo;

    @Expose
    @SerializedName("bio")
    private PrivacyType bio;

    @Expose
    @SerializedName("posts")
    private PrivacyType posts;

    @Expose
    @SerializedName("following")
    private PrivacyType following;

    @Expose
    @SerializedName("followers")
    private PrivacyType followers;

    @Expose
    @SerializedName("cityState")
    private PrivacyType cityState;

    /**
     * No initial value; the getter substitutes NO for null, but the field itself stays null.
     */
    @Expose
    @SerializedName("videoNotification")
    private BooleanStringType videoNotification;

    /**
     * These initializers run because the class has an implicit no-argument constructor that Gson
     * can use. An explicit JSON null still replaces the default.
     */
    @Expose
    @SerializedName("disableFollowerRequest")
    private BooleanStringType disableFollowerRequest = BooleanStringType.NO;

    /**
     * Unlike the other two switches, this one defaults to YES.
     */
    @Expose
    @SerializedName("suggestedFollowers")
    private BooleanStringType suggestedFollowers = BooleanStringType.YES;

    @Expose
    @SerializedName("profilePrivate")
    private BooleanStringType profilePrivate = BooleanStringType.NO;

    /**
     * Stays 0 when the key is absent and the setter is never called.
     */
    @Expose
    @SerializedName("proximity")
    private int proximity = 0;

    /**
     * The snake_case JSON keys map to camelCase fields, and both timestamps are kept as unparsed
     * strings.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public BooleanStringType getDisableFollowerRequest()
    {
        return disableFollowerRequest;
    }

    public void setDisableFollowerRequest(BooleanStringType disableFollowerRequest)
    {
        this.disableFollowerRequest = disableFollowerRequest;
    }


    /**
     * Returns the same field as getSuggestedFollowers, so both getters see whatever
     * setSuggestedFollowers stored, null included.
     */
    public BooleanStringType getSuggestedFollower()
    {
        return suggestedFollowers;
    }

    public void setSuggestedFollowers(BooleanStringType suggestedFollower)
    {
        this.suggestedFollowers = suggestedFollower;
    }

    public BooleanStringType getSuggestedFollowers()
    {
        return suggestedFollowers;
    }

    public BooleanStringType getProfilePrivate()
    {
        return profilePrivate;
    }

    public void setProfilePrivate(BooleanStringType profilePrivate)
    {
        this.profilePrivate = profilePrivate;
    }

    public PrivacyType getMessage() {
        return message;
    }

    public void setMessage(PrivacyType message) {
        this.message = message;
    }

    public PrivacyType getPhoto() {
        return photo;
    }

    public void setPhoto(PrivacyType photo) {
        this.photo = photo;
    }

    public PrivacyType getBio() {
        return bio;
    }

    public void setBio(PrivacyType bio) {
        this.bio = bio;
    }

    public PrivacyType getPosts() {
        return posts;
    }

    public void setPosts(PrivacyType posts) {
        this.posts = posts;
    }

    public PrivacyType getFollowing() {
        return following;
    }

    public void setFollowing(PrivacyType following) {
        this.following = following;
    }

    public PrivacyType getFollowers() {
        return followers;
    }

    public void setFollowers(PrivacyType followers) {
        this.followers = followers;
    }

    public PrivacyType getCityState() {
        return cityState;
    }

    public void setCityState(PrivacyType cityState) {
        this.cityState = cityState;
    }

    public int getProximity() {
        return proximity;
    }

    public void setProximity(int proximity) {
        this.proximity = proximity;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public BooleanStringType getVideoNotification() {
        // Unlike getSponsered in the rundown models, this substitutes NO only in the returned
        // value and leaves the field null for serialization.
        return videoNotification == null ? BooleanStringType.NO : videoNotification;
    }

    public void setVideoNotification(BooleanStringType videoNotification) {
        this.videoNotification = videoNotification;
    }

}
