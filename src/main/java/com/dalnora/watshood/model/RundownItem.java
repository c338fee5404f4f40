/*
 * Parcelable model for one rundown entry, filled by Gson from JSON or built directly, and passed
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must
 * handle the same six fields in the same order. CREATOR connects Android's unparcelling to that
 * constructor.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.RundownType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RundownItem implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances; newArray supplies typed
     * arrays for parcelled collections.
     */
    public static final Creator<RundownItem> CREATOR = new Creator<RundownItem>() {
        @Override
        public RundownItem createFromParcel(Parcel in) {
            return new RundownItem(in);
        }

        @Override
        public RundownItem[] newArray(int size) {
            return new RundownItem[size];
        }
    };
    @SerializedName("id")
    int id;
    /**
     * The JSON key "title" is read as a RundownType enum constant, not as free text.
     */
    @SerializedName("title")
    RundownType rundownType;
    @SerializedName("isFollowing")
    BooleanStringType isFollowing;
    @SerializedName("icon")
    String imageUrl;
    List<String> itemDetailsList;
    int drawableId;

    /**
     * Starts with an empty list, so getItemDetailsList returns non-null unless a setter or Gson
     * replaces it.
     */
    public RundownItem() {
        itemDetailsList = new ArrayList<>();
        drawableId = 0;
    }



    /**
     * Keeps the caller's list by reference, so later changes to that list show here; imageUrl
     * stays null.
     */
    public RundownItem(int id, RundownType rundownType, ArrayList<String> itemDetails, BooleanStringType isFollowing, int drawable) {
        this.id = id;
        this.rundownType = rundownType;
        this.itemDetailsList = itemDetails;
        this.drawableId = drawable;
        this.isFollowing = isFollowing;
    }


    /**
     * Reads in the order list, drawable, type, following, icon, id. Any change here must match
     * writeToParcel.
     */
    protected RundownItem(Parcel in) {
        itemDetailsList = in.createStringArrayList();
        drawableId = in.readInt();
        // Enums go through readSerializable, paired with writeSerializable, so a null enum that
        // was written comes back as null.
        rundownType = (RundownType) in.readSerializable();
        isFollowing = (BooleanStringType) in.readSerializable();
        imageUrl = in.readString();
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.itemDetailsList);
        dest.writeInt(this.drawableId);
        dest.writeSerializable(this.rundownType);
        dest.writeSerializable(this.isFollowing);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.id);
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public List<String> getItemDetailsList() {
        return itemDetailsList;
    }

    public void setItemDetailsList(List<String> itemDetailsList) {
        this.itemDetailsList = itemDetailsList;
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
}
