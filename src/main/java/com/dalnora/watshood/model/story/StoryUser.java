/*
 * Appends a bio, a verified flag and two counts to the User fields, read by Gson and carried
 * through a Parcel after the User values. Both the Parcel constructor and writeToParcel defer to
 * User first, so the order bio, flag, followers, followings must match on both sides.
 */
package com.dalnora.watshood.model.story;

import android.os.Parcel;

import com.dalnora.watshood.model.User;
import com.google.gson.annotations.SerializedName;

/**
 * A user card of the discover stories: the user's account fields plus the bio, whether the user is
 * verified and the follower counts. It is handed back in an Intent; its own CREATOR makes it come
 * back as a StoryUser.
 */
public class StoryUser extends User {

    @SerializedName("bio")
    private String bio;
    @SerializedName("userVerified")
    private boolean userVerified;
    @SerializedName("totalFollowers")
    private int totalFollowers;
    @SerializedName("totalFollowings")
    private int totalFollowings;

    /**
     * A Parcel is read back through the CREATOR of the class whose name was written with it, which
     * is why this class needs its own instead of using User's.
     */
    public static final Creator<StoryUser> CREATOR = new Creator<StoryUser>() {
        @Override
        public StoryUser createFromParcel(Parcel in) {
            return new StoryUser(in);
        }

        @Override
        public StoryUser[] newArray(int size) {
            return new StoryUser[size];
        }
    };

    public StoryUser() {
    }

    protected StoryUser(Parcel in) {
        super(in);
        bio = in.readString();
        // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and only 1
        // reads back as true.
        userVerified = in.readInt() == 1;
        totalFollowers = in.readInt();
        totalFollowings = in.readInt();
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Named getUserVerified rather than isUserVerified, so Kotlin callers see it as the property
     * userVerified.
     */
    public boolean getUserVerified() {
        return userVerified;
    }

    public void setUserVerified(boolean userVerified) {
        this.userVerified = userVerified;
    }

    public int getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(int totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

    public int getTotalFollowings() {
        return totalFollowings;
    }

    public void setTotalFollowings(int totalFollowings) {
        this.totalFollowings = totalFollowings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bio);
        dest.writeInt(userVerified ? 1 : 0);
        dest.writeInt(totalFollowers);
        dest.writeInt(totalFollowings);
    }
}
