/*
 * Extends User, so one Gson pass fills the inherited account fields and the profile fields
 * declared here from the same JSON object. Counts are primitives and read as 0 when absent. Lists,
 * nested objects and BooleanStringType flags read as null when absent, so every flag has three
 * states a caller must handle. The feeds field has the type ProfileFeedsResponseModel, whose
 * constructor gives it starting values, yet the field itself is still null when "feeds" is
 * missing. Getters and setters pass references through as they are.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.FeedIconType;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's profile: the user's account fields, the counts and lists the profile shows, how the
 * signed-in user stands to this user (isFollowing: YES, NO or REQUEST), and the owner's privacy
 * choices, each YES when the part is shown to others.
 */
public class ProfileResponseModel extends User {

    /**
     * With Gson's default enum handling, a "feedIcon" value that FeedIconType does not know reads
     * as null, the same as a missing key.
     */
    @SerializedName("feedIcon")
    private FeedIconType feedIcon;
    /**
     * This count and the two below default to 0 when their key is missing, which looks the same as
     * a real zero.
     */
    @SerializedName("totalPosts")
    private int totalPosts;
    @SerializedName("establishmentLikedCount")
    private int establishmentLikedCount;
    @SerializedName("noOfReports")
    private int noOfReports;
    /**
     * friends and following are separate lists of User. Nothing here keeps them consistent with
     * each other or with any count.
     */
    @SerializedName("friends")
    private List<User> friends;
    @SerializedName("following")
    private List<User> following;
    /**
     * A shared type with the establishment and event replies, so a change to
     * ProfilePhotoVideoResponseModel affects all three.
     */
    @SerializedName("photosVideos")
    private ProfilePhotoVideoResponseModel photosVideos;
    /**
     * The field's type carries paging start values, but the field is null when the reply has no
     * "feeds" key.
     */
    @SerializedName("feeds")
    private ProfileFeedsResponseModel feeds;
    @SerializedName("socialMediaLinks")
    private List<SocialLinkItem> socialMediaLinks;
    /**
     * Read from "isFollowing". It is reached through both isFollowing() and getIsFollowing(), and
     * written only through the BooleanStringType overload of setFollowing.
     */
    @SerializedName("isFollowing")
    private BooleanStringType isFollowing;
    /**
     * The getter for this field is named isUserVerified even though it returns a BooleanStringType
     * rather than a boolean.
     */
    @SerializedName("userVerified")
    private BooleanStringType userVerified;
    /**
     * This flag and every show* flag below are read from keys with the same name. Each is null
     * when its key is absent, so a caller must decide how to treat a missing choice.
     */
    @SerializedName("profilePrivate")
    private BooleanStringType profilePrivate;
    @SerializedName("showPosts")
    private BooleanStringType showPosts;
    @SerializedName("showPhoto")
    private BooleanStringType showPhoto;
    @SerializedName("showMessage")
    private BooleanStringType showMessage;
    @SerializedName("showFollowing")
    private BooleanStringType showFollowing;
    @SerializedName("showFollowers")
    private BooleanStringType showFollowers;
    @SerializedName("showBio")
    private BooleanStringType showBio;
    @SerializedName("showCityState")
    private BooleanStringType showCityState;
    @SerializedName("showContact")
    private BooleanStringType showContact;
    @SerializedName("showEmail")
    private BooleanStringType showEmail;
    @SerializedName("showCity")
    private BooleanStringType showCity;

    public FeedIconType getFeedIcon() {
        return feedIcon;
    }

    public void setFeedIcon(FeedIconType feedIcon) {
        this.feedIcon = feedIcon;
    }

    public int getTotalPosts() {
        return totalPosts;
    }

    public void setTotalPosts(int totalPosts) {
        this.totalPosts = totalPosts;
    }

    public int getEstablishmentLikedCount() {
        return establishmentLikedCount;
    }

    public void setEstablishmentLikedCount(int establishmentLikedCount) {
        this.establishmentLikedCount = establishmentLikedCount;
    }

    public int getNoOfReports() {
        return noOfReports;
    }

    public void setNoOfReports(int noOfReports) {
        this.noOfReports = noOfReports;
    }

    public List<User> getFriends() {
        return friends;
    }

    public void setFriends(List<User> friends) {
        this.friends = friends;
    }

    public List<User> getFollowing() {
        return following;
    }

    /**
     * setFollowing is overloaded. This form sets the following list, and the BooleanStringType
     * form near the end sets isFollowing, so passing a bare null needs a cast to pick one.
     */
    public void setFollowing(List<User> following) {
        this.following = following;
    }

    public ProfilePhotoVideoResponseModel getPhotosVideos() {
        return photosVideos;
    }

    public void setPhotosVideos(ProfilePhotoVideoResponseModel photosVideos) {
        this.photosVideos = photosVideos;
    }

    public ProfileFeedsResponseModel getFeeds() {
        return feeds;
    }

    public void setFeeds(ProfileFeedsResponseModel feeds) {
        this.feeds = feeds;
    }

    public List<SocialLinkItem> getSocialMediaLinks() {
        return socialMediaLinks;
    }

    public void setSocialMediaLinks(List<SocialLinkItem> socialMediaLinks) {
        this.socialMediaLinks = socialMediaLinks;
    }

    /**
     * Named like a boolean getter but returns the BooleanStringType itself, so the caller must
     * still test it for null and call getValue.
     */
    public BooleanStringType isFollowing() {
        return isFollowing;
    }

    public BooleanStringType isUserVerified() {
        return userVerified;
    }

    public void setUserVerified(BooleanStringType userVerified) {
        this.userVerified = userVerified;
    }

    public BooleanStringType getProfilePrivate() {
        return profilePrivate;
    }

    public void setProfilePrivate(BooleanStringType profilePrivate) {
        this.profilePrivate = profilePrivate;
    }

    public BooleanStringType getShowPosts() {
        return showPosts;
    }

    public void setShowPosts(BooleanStringType showPosts) {
        this.showPosts = showPosts;
    }

    public BooleanStringType getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(BooleanStringType showPhoto) {
        this.showPhoto = showPhoto;
    }

    public BooleanStringType getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(BooleanStringType showMessage) {
        this.showMessage = showMessage;
    }

    public BooleanStringType getShowFollowing() {
        return showFollowing;
    }

    public void setShowFollowing(BooleanStringType showFollowing) {
        this.showFollowing = showFollowing;
    }

    public BooleanStringType getShowFollowers() {
        return showFollowers;
    }

    public void setShowFollowers(BooleanStringType showFollowers) {
        this.showFollowers = showFollowers;
    }

    public BooleanStringType getShowBio() {
        return showBio;
    }

    public void setShowBio(BooleanStringType showBio) {
        this.showBio = showBio;
    }

    public BooleanStringType getShowCityState() {
        return showCityState;
    }

    public void setShowCityState(BooleanStringType showCityState) {
        this.showCityState = showCityState;
    }

    public BooleanStringType getShowContact() {
        return showContact;
    }

    public void setShowContact(BooleanStringType showContact) {
        this.showContact = showContact;
    }

    public BooleanStringType getShowEmail() {
        return showEmail;
    }

    public void setShowEmail(BooleanStringType showEmail) {
        this.showEmail = showEmail;
    }

    public BooleanStringType getShowCity() {
        return showCity;
    }

    public void setShowCity(BooleanStringType showCity) {
        this.showCity = showCity;
    }

    /**
     * The same value as isFollowing.
     */
    public BooleanStringType getIsFollowing() {
        return isFollowing;
    }

    /**
     * Sets isFollowing, not the following list, despite sharing the name with the List<User>
     * setter above.
     */
    public void setFollowing(BooleanStringType isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * The name the profile is shown under: first and last name, or the user name when both are
     * blank.
     */
    public String getCompleteUsername() {
        // Delegates to the inherited getCompleteName, so any change in how the shown name is built
        // belongs there.
        return getCompleteName();
    }
}
