/*
 * Notification kinds exchanged as exact PascalCase JSON strings through Gson. No alternates are
 * declared, so a differently cased or unknown string deserializes to null.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationType {


    @SerializedName(value="FollowerRequestSent")
    FOLLOWER_REQUEST_SENT("FollowerRequestSent"),

    @SerializedName(value="CreateRundown")
    CREATE_RUNDOWN("CreateRundown"),

    @SerializedName(value="FollowerRequestAccept")
    FOLLOWER_REQUEST_ACCEPT("FollowerRequestAccept"),

    @SerializedName(value="LikeFeed")
    LIKE_FEED("LikeFeed"),

    @SerializedName(value="LikeEvent")
    LIKE_EVENT("LikeEvent"),

    @SerializedName(value="LikeEstablishment")
    LIKE_ESTABLISHMENT("LikeEstablishment"),

    @SerializedName(value="CommentFeed")
    COMMENT_FEED("CommentFeed"),

    /**
     * The constant name carries a _FEED suffix, but the JSON and toString value is "LikeComment".
     * Match on the string, not the name.
     */
    @SerializedName(value="LikeComment")
    LIKE_COMMENT_FEED("LikeComment"),

    /**
     * The JSON value is "DisLikeComment" with a capital L, the same pattern as "DisLikeFeed"
     * below.
     */
    @SerializedName(value="DisLikeComment")
    DISLIKE_COMMENT_FEED("DisLikeComment"),

    @SerializedName(value="DisLikeFeed")
    DISLIKE_FEED("DisLikeFeed"),

    @SerializedName(value="ShareFeed")
    SHARE_FEED("ShareFeed"),

    @SerializedName(value="Mention")
    MENTION("Mention"),

    @SerializedName(value="FollowEstablishment")
    FOLLOW_ESTABLISHMENT("FollowEstablishment"),

    @SerializedName(value="FavoriteEstablishment")
    FAVORITE_ESTABLISHMENT("FavoriteEstablishment"),

    /**
     * Referenced as NotificationType.Live. Its JSON and toString value is "Live".
     */
    @SerializedName(value="Live")
    Live("Live");


    private final String type;

    NotificationType(String type){
        this.type=type;
    }
    @Override
    public String toString() {
        return type;
    }

    public boolean getValue(){
        return this.type.equals("Yes");
    }

}
