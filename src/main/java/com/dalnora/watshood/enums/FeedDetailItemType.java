/*
 * Six kinds of feed detail item, split by owner, mine or another user's, across profiles,
 * establishments and events. Gson writes the PascalCase name and also reads the fully lowercase
 * form. toString returns the PascalCase form, so the enum's text and its JSON string are the same.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum FeedDetailItemType {

    @SerializedName(value = "MyProfileItem", alternate = "myprofileitem")
    MY_PROFILE_ITEM("MyProfileItem"),

    @SerializedName(value = "UserProfileItem", alternate = "userprofileitem")
    USER_PROFILE_ITEM("UserProfileItem"),

    @SerializedName(value = "MyEstablishmentItem", alternate = "myestablishmentitem")
    MY_ESTABLISHMENT_ITEM("MyEstablishmentItem"),

    @SerializedName(value = "OtherEstablishmentItem", alternate = "otherestablishmentitem")
    OTHER_ESTABLISHMENT_ITEM("OtherEstablishmentItem"),

    @SerializedName(value = "MyEventItem", alternate = "myeventitem")
    MY_EVENT_ITEM("MyEventItem"),

    @SerializedName(value = "OtherEventItem", alternate = "othereventitem")
    OTHER_EVENT_ITEM("OtherEventItem");

    private final String type;

    FeedDetailItemType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
