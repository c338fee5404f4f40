/*
 * Holds one account's fields, filled by Gson from backend JSON, by the setters, or by the Parcel
 * constructor. The CREATOR turns a Parcel back into a User through that constructor, which must
 * read the fields in exactly the order writeToParcel writes them, since a Parcel stores values
 * without names. Subclasses extend the same layout: their Parcel constructor calls super(in) and
 * their writeToParcel calls super first, and both then handle their own fields after the User
 * fields. getCompleteName is the one derived value, built from the name fields with a fallback to
 * userName.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A Watshood account as the backend sends it at login and in user lists. The signed-in user is
 * kept as Gson JSON in SharedPreferences, together with the QuickBlox password and the time of the
 * last sign-in, which only this app sets. "key" is the access token sent with every request. Users
 * are handed to other screens in broadcasts, so it is Parcelable; the Parcel holds every field,
 * written and read in the same order.
 */
public class User implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("key")
    private String key;
    @SerializedName("userName")
    private String userName;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("dob")
    private String dob;
    @SerializedName("gender")
    private String gender;
    @SerializedName("location")
    private String location;
    @SerializedName("about")
    private String about;
    @SerializedName("website")
    private String website;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("profilePicture")
    private String profilePicture;
    @SerializedName("coverPicture")
    private String coverPicture;
    @SerializedName("fbId")
    private String fbId;
    @SerializedName("googleId")
    private String googleId;
    @SerializedName("qbPassword")
    private String qbPassword;
    @SerializedName("lastSignedIn")
    private long lastSignedIn;
    @SerializedName("mutualFollowers")
    private int mutualFollowers;
    @SerializedName("mutualFollowings")
    private int mutualFollowings;

    /**
     * Android finds this field by the exact name CREATOR when it reads a User from a Parcel;
     * createFromParcel hands the Parcel to the protected constructor, and newArray gives typed
     * arrays for Parcel arrays of Users.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Gson creates instances through this constructor and then sets the fields by reflection; code
     * that builds a User by hand starts here and uses the setters.
     */
    public User() {
    }

    /**
     * Protected so that subclasses such as StoryUser can call super(in) and then read their own
     * values, which they wrote after the User values.
     */
    protected User(Parcel in) {
        // The order is fixed: one int, nineteen strings from key to qbPassword, one long and two
        // ints, matching writeToParcel line for line; moving or adding a field on one side only
        // makes every later read return the wrong value.
        id = in.readInt();
        key = in.readString();
        userName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        password = in.readString();
        phoneNumber = in.readString();
        dob = in.readString();
        gender = in.readString();
        location = in.readString();
        about = in.readString();
        website = in.readString();
        city = in.readString();
        state = in.readString();
        profilePicture = in.readString();
        coverPicture = in.readString();
        fbId = in.readString();
        googleId = in.readString();
        qbPassword = in.readString();
        // readLong matches writeLong; any other read here would misalign the two counts that
        // follow.
        lastSignedIn = in.readLong();
        mutualFollowers = in.readInt();
        mutualFollowings = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getQbPassword() {
        return qbPassword;
    }

    public void setQbPassword(String qbPassword) {
        this.qbPassword = qbPassword;
    }

    public long getLastSignedIn() {
        return lastSignedIn;
    }

    public void setLastSignedIn(long lastSignedIn) {
        this.lastSignedIn = lastSignedIn;
    }

    public int getMutualFollowers() {
        return mutualFollowers;
    }

    public void setMutualFollowers(int mutualFollowers) {
        this.mutualFollowers = mutualFollowers;
    }

    public int getMutualFollowings() {
        return mutualFollowings;
    }

    public void setMutualFollowings(int mutualFollowings) {
        this.mutualFollowings = mutualFollowings;
    }

    /**
     * First and last name joined by a space; the user name when both are blank.
     */
    public String getCompleteName() {
        // A null name part counts as empty, and each part is trimmed, so stray spaces do not show.
        String first = firstName != null ? firstName.trim() : "";
        String last = lastName != null ? lastName.trim() : "";
        // The outer trim drops the joining space when one part is empty: first " Ab " and last
        // null give "Ab " and then "Ab"; first "Ab" and last "Cd" give "Ab Cd".
        String complete = (first + " " + last).trim();
        // With both parts blank the join trims to an empty string, and userName is returned as it
        // stands, null included.
        return complete.isEmpty() ? userName : complete;
    }

    @Override
    public int describeContents() {
        // 0 says the Parcel carries no file descriptors, and none of these fields are one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads; subclasses call this first and
        // append their own values, so a field added here must also be read at the same place in
        // the constructor.
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(userName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(phoneNumber);
        dest.writeString(dob);
        dest.writeString(gender);
        dest.writeString(location);
        dest.writeString(about);
        dest.writeString(website);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(profilePicture);
        dest.writeString(coverPicture);
        dest.writeString(fbId);
        dest.writeString(googleId);
        dest.writeString(qbPassword);
        dest.writeLong(lastSignedIn);
        dest.writeInt(mutualFollowers);
        dest.writeInt(mutualFollowings);
    }
}
