/*
 * Gson model for one story-type rundown entry, holding author data, media lists, per-video
 * durations and flags. It is Serializable, so it can be passed whole through Java serialization.
 * Most members are plain accessors: getVideoDuration(int) derives a padded duration for one video,
 * and getSponsered supplies NO for a missing flag. date, userId and title have getters only and
 * are filled from JSON.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.RundownType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so any type added here, list contents
 * included, must also be Serializable or writing fails.
 */
public class StoryRundownItem implements Serializable {

    /**
     * Held as a long here, while RundownDetailItem stores userId as an int.
     */
    @SerializedName("userId")
    long userId;

    @SerializedName("id")
    int id;

    /**
     * The JSON key here is "runDownType", while RundownItem reads its type from "title"; in this
     * class "title" fills the String title field.
     */
    @SerializedName("runDownType")
    RundownType rundownType;

    @SerializedName("date")
    String date;

    @SerializedName("isFollowing")
    BooleanStringType isFollowing;

    @SerializedName("icon")
    String imageUrl;

    @SerializedName("name")
    String name;

    @SerializedName("profilePicture")
    String profilePicture;

    @Expose
    @SerializedName("runDownOption")
    private String runDownOption;

    @Expose
    @SerializedName("pictures")
    private List<String> pictures = null;


    @Expose
    @SerializedName("videos")
    private List<String> videos = null;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("timeAgo")
    private String timeAgo;

    @Expose
    @SerializedName("twentyFourHours")
    private BooleanStringType twentyFourHours;

    @Expose
    @SerializedName("postType")
    private PostMediaType postType;


    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("background")
    private PostBackground background;

    /**
     * Holds one entry per video in the JSON array, read as boxed Integers that may be null;
     * getVideoDuration(int) handles those nulls.
     */
    @Expose
    @SerializedName("videoDuration")
    private List<Integer> videoDuration = null;

    /**
     * Defaults to NO when the key is absent. An explicit JSON null overwrites it, and getSponsered
     * restores NO.
     */
    @Expose
    @SerializedName("sponsered")
    private BooleanStringType sponsered = BooleanStringType.NO;

    /**
     * Stores only id, type and following state; every other field keeps its default until a setter
     * or Gson fills it.
     */
    public StoryRundownItem(int id, RundownType rundownType, ArrayList<String> itemDetailsList, BooleanStringType isFollowing, int drawableId) {
        this.id = id;
        this.rundownType = rundownType;
        this.isFollowing = isFollowing;
    }

    public RundownType getRundownType() {
        return rundownType;
    }

    public void setRundownType(RundownType rundownType) {
        this.rundownType = rundownType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BooleanStringType getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(BooleanStringType isFollowing) {
        this.isFollowing = isFollowing;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRunDownOption() {
        return runDownOption;
    }

    public void setRunDownOption(String runDownOption) {
        this.runDownOption = runDownOption;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public PostBackground getBackground() {
        return background;
    }

    public void setBackground(PostBackground background) {
        this.background = background;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }


    public PostMediaType getPostType() {
        return postType;
    }

    public void setPostType(PostMediaType postType) {
        this.postType = postType;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BooleanStringType getTwentyFourHours() {
        return twentyFourHours;
    }

    public void setTwentyFourHours(BooleanStringType twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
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


    public List<Integer> getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(List<Integer> videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Returns the stored duration plus 2, or 0 when that element is null. For [10, null], index 0
     * gives 12 and index 1 gives 0. A null list or an index outside it throws.
     */
    public int getVideoDuration(int index) {
        return videoDuration.get(index) != null ? videoDuration.get(index) + 2 : 0;
    }


    public BooleanStringType getSponsered() {
        // Writes NO back into the field, so this getter changes the object and later serialization
        // sees NO.
        if (sponsered == null) {
            sponsered = BooleanStringType.NO;
        }
        return sponsered;
    }

    public void setSponsered(BooleanStringType sponsered) {
        this.sponsered = sponsered;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Declared after the getters, but Gson maps the JSON "title" key to it as to any other field.
     */
    @SerializedName("title")
    String title;



    /**
     * date and userId have no setters in this class; only deserialization fills them.
     */
    public String getDate() {
        return date;
    }

    public long getUserId() {
        return userId;
    }
}
