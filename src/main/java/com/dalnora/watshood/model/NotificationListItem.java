/*
 * Gson reads a notification into flat fields plus a nested dt object, and dt holds a
 * RundownDetailsType. The two nested classes are static and Serializable, so either one can be put
 * in a Bundle by itself. Serializing a NotificationDetails also serializes its rundown, which
 * works because RundownDetailsType is Serializable too. The outer class is not Serializable and
 * cannot be passed that way.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.NotificationOwnerType;
import com.dalnora.watshood.enums.NotificationType;
import com.dalnora.watshood.enums.RundownType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notification, as the notification list shows it and as a push message carries it: what
 * happened (type), to which object (objectId, owned by ownerId), from whom to whom, its message and
 * date. An admin notification has owner type ADMIN. A new rundown notification carries the rundown
 * in "dt". itemSelected marks the rows picked for deletion, kept on this side only.
 */
public class NotificationListItem {

    @SerializedName("id")
    private int id;
    /**
     * An enum that Gson leaves null when the key is missing. Code that switches on it must check
     * for null first, because a switch on null throws.
     */
    @SerializedName("type")
    private NotificationType type;
    @SerializedName("notificationOwnerType")
    private NotificationOwnerType notificationOwnerType;
    @SerializedName("message")
    private String message;
    @SerializedName("name")
    private String name;
    @SerializedName("profilePicture")
    private String profilePicture;
    /**
     * A primitive int, so a missing key reads as 0, and 0 cannot be told apart from an absent
     * object.
     */
    @SerializedName("objectId")
    private int objectId;
    /**
     * ownerId, senderId and receiverId follow the same rule: primitive ints that default to 0.
     */
    @SerializedName("ownerId")
    private int ownerId;
    @SerializedName("senderId")
    private int senderId;
    @SerializedName("receiverId")
    private int receiverId;
    /**
     * Kept as the string Gson read. Nothing here parses it, so its format is whatever the JSON
     * held.
     */
    @SerializedName("date")
    private String date;
    /**
     * A String id, unlike the int ids above. It is null when the JSON has no stream key.
     */
    @SerializedName("liveStreamId")
    private String liveStreamId;
    /**
     * Nested object read from the dt key. It is null when the JSON carries no dt, so calling
     * getDt().getRundownType() needs a null check first.
     */
    @SerializedName("dt")
    private NotificationDetails dt;
    /**
     * Starts false on every object built; only setItemSelected changes it.
     */
    private boolean itemSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public NotificationOwnerType getNotificationOwnerType() {
        return notificationOwnerType;
    }

    public void setNotificationOwnerType(NotificationOwnerType notificationOwnerType) {
        this.notificationOwnerType = notificationOwnerType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLiveStreamId() {
        return liveStreamId;
    }

    public void setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public NotificationDetails getDt() {
        return dt;
    }

    public void setDt(NotificationDetails dt) {
        this.dt = dt;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    /**
     * The details a notification carries about its object; for a new rundown, the rundown.
     */
    public static class NotificationDetails implements Serializable {

        /**
         * The JSON key is rundown while the field is called rundownType. The field can be renamed
         * as long as the annotation keeps the key.
         */
        @SerializedName("rundown")
        private RundownDetailsType rundownType;

        public RundownDetailsType getRundownType() {
            return rundownType;
        }

        public void setRundownType(RundownDetailsType rundownType) {
            this.rundownType = rundownType;
        }
    }

    /**
     * A rundown as a notification names it: its id, its type and whether the user follows it. It
     * is passed in Bundles, so it is Serializable.
     */
    public static class RundownDetailsType implements Serializable {

        /**
         * A primitive int, 0 when the key is missing.
         */
        @SerializedName("id")
        private int id;
        /**
         * Gson takes the rundown kind from runDownType or from title, so a payload that names the
         * kind under title still fills this enum. The string has to correspond to a RundownType
         * constant to be mapped.
         */
        @SerializedName(value = "runDownType", alternate = "title")
        private RundownType runDownType;
        /**
         * A three-state enum, null when the key is absent.
         */
        @SerializedName("isFollowing")
        private BooleanStringType isFollowing;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public RundownType getRunDownType() {
            return runDownType;
        }

        public void setRunDownType(RundownType runDownType) {
            this.runDownType = runDownType;
        }

        public BooleanStringType getIsFollowing() {
            return isFollowing;
        }

        public void setIsFollowing(BooleanStringType isFollowing) {
            this.isFollowing = isFollowing;
        }
    }
}
