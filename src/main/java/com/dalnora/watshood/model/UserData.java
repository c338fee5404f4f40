/*
 * Adds the thumbnail picture and a selection flag to the User fields, with a second getter for the
 * flag.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user found by user name, as the chat screens list and select them: the user's account fields
 * plus the small profile picture. userSelected marks the rows picked for a new chat; it is kept on
 * this side only.
 */
public class UserData extends User {

    @SerializedName("thumbProfilePicture")
    private String thumbProfilePicture;
    private boolean userSelected;

    public String getThumbProfilePicture() {
        return thumbProfilePicture;
    }

    public void setThumbProfilePicture(String thumbProfilePicture) {
        this.thumbProfilePicture = thumbProfilePicture;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    /**
     * The same flag as isUserSelected, under the name Kotlin callers read it by.
     */
    public boolean getUserSelected() {
        return userSelected;
    }
}
