/*
 * Extends the establishment fields with a verified flag and two counts, all read by Gson, and
 * extends the parent's Parcel layout by appending those three values after the parent's own. The
 * Parcel constructor and writeToParcel both let the parent handle its part first, so the two sides
 * stay in step as long as these three values keep the same order.
 */
package com.dalnora.watshood.model.story;

import android.os.Parcel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.google.gson.annotations.SerializedName;

/**
 * An establishment card of the discover stories: the establishment plus whether it is verified and
 * its like and follower counts. It is handed back in an Intent; its own CREATOR makes it come back as
 * a StoryEstablishmentItem.
 */
public class StoryEstablishmentItem extends EstablishmentItem {

    @SerializedName("isVerified")
    private BooleanStringType isVerified;
    @SerializedName("totalLikes")
    private int totalLikes;
    @SerializedName("totalFollowers")
    private int totalFollowers;

    /**
     * A Parcel is read back through the CREATOR of the class whose name was written with it, which
     * is why this class needs its own rather than inheriting the parent's.
     */
    public static final Creator<StoryEstablishmentItem> CREATOR = new Creator<StoryEstablishmentItem>() {
        @Override
        public StoryEstablishmentItem createFromParcel(Parcel in) {
            return new StoryEstablishmentItem(in);
        }

        @Override
        public StoryEstablishmentItem[] newArray(int size) {
            return new StoryEstablishmentItem[size];
        }
    };

    public StoryEstablishmentItem() {
    }

    protected StoryEstablishmentItem(Parcel in) {
        super(in);
        // Read as a serialized object and cast back, mirroring writeSerializable in writeToParcel.
        isVerified = (BooleanStringType) in.readSerializable();
        totalLikes = in.readInt();
        totalFollowers = in.readInt();
    }

    public BooleanStringType getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(BooleanStringType isVerified) {
        this.isVerified = isVerified;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public int getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(int totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

    /**
     * The establishment this card shows, to open its screen with.
     */
    public EstablishmentItem getEstablishmentItem() {
        // Returns this same object, so changes made through the result show on the card too.
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(isVerified);
        dest.writeInt(totalLikes);
        dest.writeInt(totalFollowers);
    }
}
