/*
 * Carries the five text fields of one feed entry and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the strings in a fixed order. CREATOR rebuilds an object
 * through the protected Parcel constructor, which reads them back in that same order.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EstablishmentFeedDetailItem implements Parcelable {
    /**
     * No-argument constructor that leaves every field null until the setters are called.
     */
    public EstablishmentFeedDetailItem() {
    }

    private String feedImageUrl;
    private String feedUrl;
    private String time;
    private String title;
    private String description;

    public EstablishmentFeedDetailItem(String feedImageUrl, String feedUrl, String time, String title, String description) {
        this.feedImageUrl = feedImageUrl;
        this.feedUrl = feedUrl;
        this.time = time;
        this.title = title;
        this.description = description;
    }

    public String getFeedImageUrl() {
        return feedImageUrl;
    }

    public void setFeedImageUrl(String feedImageUrl) {
        this.feedImageUrl = feedImageUrl;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    // Parcelling part
    protected EstablishmentFeedDetailItem(Parcel in) {
        // Reads must follow the exact order of writeToParcel. Swapping two lines would silently
        // put, for example, the title into time.
        this.feedImageUrl = in.readString();
        this.feedUrl = in.readString();
        this.time = in.readString();
        this.title = in.readString();
        this.description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written too and come back as null, so no field needs a value before
        // parcelling.
        dest.writeString(this.feedImageUrl);
        dest.writeString(this.feedUrl);
        dest.writeString(this.time);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the type. newArray only creates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<EstablishmentFeedDetailItem> CREATOR = new Parcelable.Creator<EstablishmentFeedDetailItem>() {
        @Override
        public EstablishmentFeedDetailItem createFromParcel(Parcel source) {
            return new EstablishmentFeedDetailItem(source);
        }

        @Override
        public EstablishmentFeedDetailItem[] newArray(int size) {
            return new EstablishmentFeedDetailItem[size];
        }
    };
}
