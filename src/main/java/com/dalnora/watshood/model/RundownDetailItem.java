/*
 * Gson model for one post in the rundown detail feed, filled from JSON through field annotations.
 * It carries counts, author data, media URL lists, location, comments and enum-typed flags, and
 * most members are plain getter/setter pairs. Two getters add behaviour: getSponsered turns a
 * missing sponsored flag into NO and keeps it, and isLargeTextPost decides from postType and
 * description whether a post counts as short text. Several JSON keys come in two spellings and
 * land in separate fields, with no merging between them.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.utils.UtilityMethods;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RundownDetailItem {

    /**
     * Primitive ids and counters stay 0 when their key is absent from the JSON, so 0 cannot be
     * told apart from a missing value.
     */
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
     * Gson maps the JSON string to a PostMediaType constant. A value matching no constant is read
     * as null, which isLargeTextPost treats as not text.
     */
    @Expose
    @SerializedName("postType")
    private PostMediaType postType;

    @Expose
    @SerializedName("userId")
    private int userId;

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
    @SerializedName("bgColor")
    private String bgColor;

    @Expose
    @SerializedName("totalComments")
    private int totalComments;

    @Expose
    @SerializedName("totalLikes")
    private int totalLikes;

    /**
     * The JSON key uses a lowercase "l", while the field and its accessors use "DisLikes".
     */
    @Expose
    @SerializedName("totalDislikes")
    private int totalDisLikes;

    @Expose
    @SerializedName("likeType")
    private LikeStatus likeType;

    @Expose
    @SerializedName("distance")
    private double distance;

    @Expose
    @SerializedName("parentId")
    private int parentId;

    /**
     * This key and "rundownOption" below fill two independent fields. getRunDownOption returns
     * only this one and getRundownOption only the other, and neither falls back when its own key
     * was missing.
     */
    @Expose
    @SerializedName("runDownOption")
    private String runDownOption;

    @Expose
    @SerializedName("rundownOption")
    private String rundownOption;

    /**
     * Same split as the option fields: getRunDownType reads this field, and getRundownType reads
     * the one below, which has no setter and is filled only by Gson.
     */
    @Expose
    @SerializedName("runDownType")
    private RundownType runDownType;

    @Expose
    @SerializedName("rundownType")
    private RundownType rundownType;

    /**
     * Gson accepts either "location" or "feedLocation" when reading, and writes "location".
     */
    @Expose
    @SerializedName(value = "location", alternate = {"feedLocation"})
    private LocationItem feedLocation;

    /**
     * Starts null rather than empty and stays null when the key is absent, so callers must
     * null-check before iterating.
     */
    @Expose
    @SerializedName("pictures")
    private List<String> pictures = null;

    @Expose
    @SerializedName("originalPictures")
    private List<String> originalPictures = null;


    @Expose
    @SerializedName("videos")
    private List<String> videos = null;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("timeAgo")
    private String timeAgo;

    @SerializedName("weather")
    private WeatherImageItem weather;

    /**
     * Holds the nested comment response as delivered and stays null until Gson fills it.
     */
    @Expose
    @SerializedName("comments")
    private CommentResponseModel comments = null;

    @Expose
    @SerializedName("background")
    private PostBackground background;

    /**
     * Has no default and may be null, unlike sponsered below.
     */
    @Expose
    @SerializedName("twentyFourHours")
    private BooleanStringType twentyFourHours;

    /**
     * Initialised to NO for the case where the key is absent. An explicit JSON null still
     * overwrites it with null, which getSponsered repairs.
     */
    @Expose
    @SerializedName("sponsered")
    private BooleanStringType sponsered = BooleanStringType.NO;


    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public PostMediaType getPostType()
    {
        return postType;
    }

    public void setPostType(PostMediaType postType)
    {
        this.postType = postType;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getProfilePicture()
    {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture)
    {
        this.profilePicture = profilePicture;
    }

    public int getTotalViews()
    {
        return totalViews;
    }

    public void setTotalViews(int totalViews)
    {
        this.totalViews = totalViews;
    }

    public int getTotalShares()
    {
        return totalShares;
    }

    public void setTotalShares(int totalShares)
    {
        this.totalShares = totalShares;
    }

    public int getTotalComments()
    {
        return totalComments;
    }

    public void setTotalComments(int totalComments)
    {
        this.totalComments = totalComments;
    }

    public LikeStatus getLikeType()
    {
        return likeType;
    }

    public void setLikeType(LikeStatus likeType)
    {
        this.likeType = likeType;
    }

    public double getDistance()
    {
        return distance;
    }

    public void setDistance(double distance)
    {
        this.distance = distance;
    }

    public int getParentId()
    {
        return parentId;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public String getRunDownOption()
    {
        return runDownOption;
    }

    public void setRunDownOption(String runDownOption)
    {
        this.runDownOption = runDownOption;
    }

    public RundownType getRunDownType()
    {
        return runDownType;
    }

    public void setRunDownType(RundownType runDownType)
    {
        this.runDownType = runDownType;
    }

    public LocationItem getFeedLocation()
    {
        return feedLocation;
    }

    public void setFeedLocation(LocationItem feedLocation)
    {
        this.feedLocation = feedLocation;
    }

    public List<String> getPictures()
    {
        return pictures;
    }

    public void setPictures(List<String> pictures)
    {
        this.pictures = pictures;
    }

    public List<String> getVideos()
    {
        return videos;
    }

    public void setVideos(List<String> videos)
    {
        this.videos = videos;
    }

    public String getThumb()
    {
        return thumb;
    }

    public void setThumb(String thumb)
    {
        this.thumb = thumb;
    }

    public String getTimeAgo()
    {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo)
    {
        this.timeAgo = timeAgo;
    }


    public WeatherImageItem getWeather()
    {
        return weather;
    }

    public void setWeather(WeatherImageItem weather)
    {
        this.weather = weather;
    }

    public CommentResponseModel getComments()
    {
        return comments;
    }


    public void setComments(CommentResponseModel comments)
    {
        this.comments = comments;
    }

    public List<String> getOriginalPictures()
    {
        return originalPictures;
    }



    public void setOriginalPictures(List<String> originalPictures)
    {
        this.originalPictures = originalPictures;
    }


    public PostBackground getBackground()
    {
        return background;
    }

    public void setBackground(PostBackground background)
    {
        this.background = background;
    }


    public int getTotalLikes()
    {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes)
    {
        this.totalLikes = totalLikes;
    }

    public int getTotalDisLikes()
    {
        return totalDisLikes;
    }

    public void setTotalDisLikes(int totalDisLikes)
    {
        this.totalDisLikes = totalDisLikes;
    }

    public BooleanStringType getTwentyFourHours()
    {
        return twentyFourHours;
    }

    public void setTwentyFourHours(BooleanStringType twentyFourHours)
    {
        this.twentyFourHours = twentyFourHours;
    }


    public BooleanStringType getSponsered()
    {
        // Replaces a null flag with NO and stores it, so this getter writes to the object, and
        // later reads, serialization included, see NO.
        if (sponsered == null)
        {
            sponsered = BooleanStringType.NO;
        }
        return sponsered;
    }


    /**
     * Neither this field nor rundownOption has a setter; they change only through deserialization.
     */
    public RundownType getRundownType()
    {
        return rundownType;
    }

    public String getRundownOption()
    {
        return rundownOption;
    }

    public void setSponsered(BooleanStringType sponsered)
    {
        this.sponsered = sponsered;
    }


    public String getBgColor()
    {
        return bgColor;
    }

    public void setBgColor(String bgColor)
    {
        this.bgColor = bgColor;
    }

    /**
     * True only for TEXT or LOCATION posts whose description is present, contains no YouTube URL
     * as judged by UtilityMethods.containsYoutubeUrl, and is under 85 characters. A null postType
     * or any other media type yields false.
     */
    public boolean isLargeTextPost()
    {

        if (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION)
        {
            // Checking for null first keeps the later length call from throwing. A description
            // linking to YouTube is never a large text post, whatever its length.
            if (description == null || UtilityMethods.containsYoutubeUrl(description))
            {
                return false;
            }
            else
            {
                // A strict bound on String.length, counted in UTF-16 units: an 84-character
                // description gives true, and exactly 85 gives false.
                return description.length() < 85;
            }

        }
        else
        {
            return false;
        }


    }
}
