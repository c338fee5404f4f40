/*
 * Carries an establishment's ids, name, pictures and contact fields. It is filled by Gson from
 * JSON, or built from a feed entry or a search result, and then passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must move the two ints and eleven
 * strings in exactly the same sequence. A Parcel stores no field names and hands values back by
 * position. The platform finds CREATOR to rebuild the object on the receiving side.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnora.watshood.model.search.SearchItem;
import com.google.gson.annotations.SerializedName;

/**
 * An establishment (a page) as lists show it and as it is handed to the establishment screens.
 * objectId is the id of the user who owns it. The Parcel holds every field, written and read in the
 * same order.
 */
public class EstablishmentItem implements Parcelable {

    @SerializedName("id")
    private int id;
    /**
     * Gson fills this one field from either the objectId key or the userId key, so both response
     * shapes end up under getObjectId. When Gson writes the object out it uses objectId. If
     * neither key is present the field stays 0.
     */
    @SerializedName(value = "objectId", alternate = "userId")
    private int objectId;
    @SerializedName("title")
    private String title;
    @SerializedName("profilePicture")
    private String profilePicture;
    @SerializedName("coverPicture")
    private String coverPicture;
    @SerializedName("company")
    private String company;
    @SerializedName("profession")
    private String profession;
    @SerializedName("about")
    private String about;
    @SerializedName("website")
    private String website;
    @SerializedName("address")
    private String address;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("emailAddress")
    private String emailAddress;
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * The platform calls createFromParcel through this field to rebuild an EstablishmentItem from
     * a Parcel. It calls newArray when it reads arrays of them. The field has to stay public,
     * static and named CREATOR, or unparceling fails.
     */
    public static final Creator<EstablishmentItem> CREATOR = new Creator<EstablishmentItem>() {
        @Override
        public EstablishmentItem createFromParcel(Parcel in) {
            return new EstablishmentItem(in);
        }

        @Override
        public EstablishmentItem[] newArray(int size) {
            return new EstablishmentItem[size];
        }
    };

    /**
     * Gson calls this no-arg constructor before it sets fields. Objects made with it start with
     * every int at 0 and every string null until setters fill them.
     */
    public EstablishmentItem() {
    }

    /**
     * The establishment that posted a feed entry: the entry's parent id is the establishment's id,
     * its name and picture are the establishment's.
     */
    public EstablishmentItem(FeedDetailItem item) {
        // Only id, objectId, title and profilePicture are copied; the cover picture, contact
        // fields and createdAt stay null. For example, a feed entry whose parent id is 42 gives an
        // EstablishmentItem whose getId returns 42, not the entry's own id.
        this.id = item.getParentId();
        this.objectId = item.getObjectId();
        this.title = item.getName();
        this.profilePicture = item.getProfilePicture();
    }

    /**
     * The establishment of a search result.
     */
    public EstablishmentItem(SearchItem item) {
        // Unlike the feed constructor, this one also copies the cover picture. It uses the search
        // result's own id directly as the establishment id.
        this.id = item.getId();
        this.objectId = item.getObjectId();
        this.title = item.getName();
        this.profilePicture = item.getProfilePicture();
        this.coverPicture = item.getCoverPicture();
    }

    /**
     * Reads back in the order writeToParcel wrote: id, objectId, then title through createdAt. A
     * string written as null comes back as null, so fields that were never set survive the trip. A
     * new field needs a read here and a write there at the same position, or every later value
     * lands in the wrong field.
     */
    protected EstablishmentItem(Parcel in) {
        id = in.readInt();
        objectId = in.readInt();
        title = in.readString();
        profilePicture = in.readString();
        coverPicture = in.readString();
        company = in.readString();
        profession = in.readString();
        about = in.readString();
        website = in.readString();
        address = in.readString();
        phoneNumber = in.readString();
        emailAddress = in.readString();
        createdAt = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two ints first, then the strings from title to createdAt, mirroring the
        // Parcel constructor. flags goes unused because every field is a primitive or a String.
        dest.writeInt(id);
        dest.writeInt(objectId);
        dest.writeString(title);
        dest.writeString(profilePicture);
        dest.writeString(coverPicture);
        dest.writeString(company);
        dest.writeString(profession);
        dest.writeString(about);
        dest.writeString(website);
        dest.writeString(address);
        dest.writeString(phoneNumber);
        dest.writeString(emailAddress);
        dest.writeString(createdAt);
    }
}
