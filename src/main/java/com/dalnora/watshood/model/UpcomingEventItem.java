/*
 * Carries an event's text, dates, counters and the viewer's attendance and like state. Gson fills
 * it from JSON, or it is built from a feed entry or a search result, and it moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the eighteen
 * fields in the same sequence: one int, nine strings, three ints, two enums as Serializable, two
 * strings, then a nested User as Parcelable. The Parcel stores no names, so each read takes the
 * next value by position.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.search.SearchItem;
import com.google.gson.annotations.SerializedName;

/**
 * An event as lists show it and as it is handed to the event screens. startDate and endDate hold
 * date and time; eventStartDate and eventEndDate the days of the event; createdDate when it was
 * made. user is the one who made it. The Parcel holds every field, written and read in the same
 * order.
 */
public class UpcomingEventItem implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("coverPicture")
    private String coverPicture;
    /**
     * type and attire are free strings rather than enums, so any JSON value is kept as it is.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("attire")
    private String attire;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("eventStartDate")
    private String eventStartDate;
    @SerializedName("eventEndDate")
    private String eventEndDate;
    /**
     * The three counters are primitive ints, each 0 when its key is absent. They are independent
     * fields, so a setter that changes userEventAttendingStatus does not adjust them.
     */
    @SerializedName("totalGoing")
    private int totalGoing;
    @SerializedName("totalIntrested")
    private int totalIntrested;
    @SerializedName("totalNotGoing")
    private int totalNotGoing;
    /**
     * Enums from Gson, null when absent. Both go through the Parcel as Serializable, which works
     * because every Java enum is Serializable.
     */
    @SerializedName("userEventAttendingStatus")
    private EventAttendingStatus userEventAttendingStatus;
    @SerializedName("likeStatus")
    private LikeStatus likeStatus;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("timeAgo")
    private String timeAgo;
    /**
     * Travels through the Parcel with writeParcelable, so User has to stay Parcelable for this
     * class to compile.
     */
    @SerializedName("user")
    private User user;

    /**
     * The platform uses this field to rebuild the object from a Parcel. It must stay a public
     * static field named CREATOR.
     */
    public static final Creator<UpcomingEventItem> CREATOR = new Creator<UpcomingEventItem>() {
        @Override
        public UpcomingEventItem createFromParcel(Parcel in) {
            return new UpcomingEventItem(in);
        }

        @Override
        public UpcomingEventItem[] newArray(int size) {
            return new UpcomingEventItem[size];
        }
    };

    /**
     * Gson can call this no-arg constructor before it sets fields. Every field starts at 0 or
     * null.
     */
    public UpcomingEventItem() {
    }

    /**
     * The event that posted a feed entry: the entry's parent id is the event's id, its name and
     * picture are the event's.
     */
    public UpcomingEventItem(FeedDetailItem item) {
        // Only id, title and cover picture are set, and the entry's profile picture becomes the
        // event's cover picture. The counts read 0, and the enums and user are null. For example,
        // an entry with parent id 7 gives an event whose getId returns 7.
        this.id = item.getParentId();
        this.title = item.getName();
        this.coverPicture = item.getProfilePicture();
    }

    /**
     * The event of a search result.
     */
    public UpcomingEventItem(SearchItem item) {
        // Sets the same three fields as the feed constructor, but the cover picture comes from the
        // search result's own cover picture.
        this.id = item.getId();
        this.title = item.getName();
        this.coverPicture = item.getCoverPicture();
    }

    /**
     * Reads in the order writeToParcel wrote. A new field has to go at the same position in both
     * methods, or every later value lands in the wrong field.
     */
    protected UpcomingEventItem(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        coverPicture = in.readString();
        type = in.readString();
        attire = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        eventStartDate = in.readString();
        eventEndDate = in.readString();
        totalGoing = in.readInt();
        totalIntrested = in.readInt();
        totalNotGoing = in.readInt();
        // readSerializable returns Object, hence the casts. An enum written as null comes back as
        // null.
        userEventAttendingStatus = (EventAttendingStatus) in.readSerializable();
        likeStatus = (LikeStatus) in.readSerializable();
        createdDate = in.readString();
        timeAgo = in.readString();
        // Passing User's class loader lets the Parcel find the nested class; a user written as
        // null comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttire() {
        return attire;
    }

    public void setAttire(String attire) {
        this.attire = attire;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public int getTotalGoing() {
        return totalGoing;
    }

    public void setTotalGoing(int totalGoing) {
        this.totalGoing = totalGoing;
    }

    public int getTotalIntrested() {
        return totalIntrested;
    }

    public void setTotalIntrested(int totalIntrested) {
        this.totalIntrested = totalIntrested;
    }

    public int getTotalNotGoing() {
        return totalNotGoing;
    }

    public void setTotalNotGoing(int totalNotGoing) {
        this.totalNotGoing = totalNotGoing;
    }

    public EventAttendingStatus getUserEventAttendingStatus() {
        return userEventAttendingStatus;
    }

    public void setUserEventAttendingStatus(EventAttendingStatus userEventAttendingStatus) {
        this.userEventAttendingStatus = userEventAttendingStatus;
    }

    public LikeStatus getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(LikeStatus likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor field for field, starting with the id.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(coverPicture);
        dest.writeString(type);
        dest.writeString(attire);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(eventStartDate);
        dest.writeString(eventEndDate);
        dest.writeInt(totalGoing);
        dest.writeInt(totalIntrested);
        dest.writeInt(totalNotGoing);
        // Each enum is written as a Serializable, so the matching read must use readSerializable
        // and a cast.
        dest.writeSerializable(userEventAttendingStatus);
        dest.writeSerializable(likeStatus);
        dest.writeString(createdDate);
        dest.writeString(timeAgo);
        // flags is passed on so the nested User is written under the same conditions as this
        // event.
        dest.writeParcelable(user, flags);
    }
}
