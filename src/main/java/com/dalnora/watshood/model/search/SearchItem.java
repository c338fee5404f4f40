/*
 * Holds one search result as Gson reads it from JSON; type decides how id, objectId and the names
 * are to be read, and every field is plain data with a getter and a setter.
 */
package com.dalnora.watshood.model.search;

import com.dalnora.watshood.enums.SearchItemType;
import com.google.gson.annotations.SerializedName;

/**
 * One search result: a user, an establishment (page) or an event, told apart by type. For a user,
 * id is the user; for a page or an event, id is the page or event and objectId its owner.
 */
public class SearchItem {

    @SerializedName("id")
    private int id;
    /**
     * Gson maps the JSON type string onto a SearchItemType constant; a string that matches none
     * leaves type null, so code branching on it meets a null there.
     */
    @SerializedName("type")
    private SearchItemType type;
    /**
     * Stays 0 when the JSON has no objectId.
     */
    @SerializedName("objectId")
    private int objectId;
    @SerializedName("name")
    private String name;
    @SerializedName("userName")
    private String userName;
    @SerializedName("profilePicture")
    private String profilePicture;
    @SerializedName("coverPicture")
    private String coverPicture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SearchItemType getType() {
        return type;
    }

    public void setType(SearchItemType type) {
        this.type = type;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

}
