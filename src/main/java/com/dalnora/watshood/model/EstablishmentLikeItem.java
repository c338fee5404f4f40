/*
 * Gson fills a user row from JSON: id, user name, picture, a count of mutual followers and a
 * follow value that is not a boolean. LikeItem extends this class. Changing a field or key here
 * therefore changes what every like row reads as well.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.BooleanStringType;
import com.google.gson.annotations.SerializedName;

/**
 * A user in the list of those who like or follow an establishment, with the signed-in user's
 * follow state towards them (YES, NO or REQUEST) and their mutual followers.
 */
public class EstablishmentLikeItem {

    @SerializedName("id")
    private int id;
    @SerializedName("userName")
    private String userName;
    @SerializedName("profilePicture")
    private String profilePicture;
    /**
     * Read as a primitive int, so a missing key gives 0. That 0 cannot be told apart from a user
     * with no mutual followers.
     */
    @SerializedName("mutualFollowers")
    private int mutualFollowers;
    /**
     * An enum rather than a boolean, so it can hold more than two states. It is null when the key
     * is absent, and a switch on it would then throw.
     */
    @SerializedName("following")
    private BooleanStringType following;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public int getMutualFollowers() {
        return mutualFollowers;
    }

    public void setMutualFollowers(int mutualFollowers) {
        this.mutualFollowers = mutualFollowers;
    }

    public BooleanStringType getFollowing() {
        return following;
    }

    public void setFollowing(BooleanStringType following) {
        this.following = following;
    }

}
