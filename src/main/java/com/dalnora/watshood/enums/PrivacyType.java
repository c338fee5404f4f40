/*
 * Privacy levels that pair a JSON string (type) with a display label (value). Indexes 0 to 3 in
 * declaration order link the two. getItemList lists labels in that order, the getPosition methods
 * find an index, and getPrivacyTypeByPosition maps an index back to a constant.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public enum PrivacyType {

    @SerializedName(value = "Public", alternate = "public")
    PUBLIC("Public", "Public"),

    @SerializedName(value = "MutualFollowers", alternate = "mutualFollowers")
    MUTUAL_FOLLOWER("MutualFollowers", "Mutual Followers"),

    @SerializedName(value = "Followers", alternate = "followers")
    FOLLOWER("Followers", "Followers"),

    @SerializedName(value = "OnlyMe", alternate = "onlyme")
    ONLY_ME("OnlyMe", "Only Me");


    private final String type;
    private final String value;

    PrivacyType(String type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Index -1, which the lookups return on no match, falls back to PUBLIC. An index of 4 or more
     * gives null, and any other negative index throws ArrayIndexOutOfBoundsException.
     */
    public static PrivacyType getPrivacyTypeByPosition(int position) {
        if (position >= values().length) return null;
        if (position == -1) return PUBLIC;
        return values()[position];
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Compares against the display label ignoring case, so "mutual followers" gives 1. Returns -1
     * when nothing matches, including for null.
     */
    public static int getPositionByValue(String value) {
        for (int i = 0; i < values().length; i++) {
            if (values()[i].value.equalsIgnoreCase(value)) return i;
        }
        return -1;
    }

    public static int getPositionByType(PrivacyType type) {
        for (int i = 0; i < values().length; i++) {
            if (values()[i] == type) return i;
        }
        return -1;
    }

    public static List<String> getItemList() {
        List<String> list = new ArrayList<>();
        for (PrivacyType type : values()) {
            list.add(type.value);
        }
        return list;
    }
}
