/*
 * Story section headings that pair a JSON and toString key with a display title. The two match
 * except for HASHTAGS, whose key is "HashTags" but whose title is "#Tags".
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum StoryTitleType {

    @SerializedName(value = "Featured")
    FEATURED("Featured", "Featured"),

    @SerializedName(value = "Popular")
    POPULAR("Popular", "Popular"),

    @SerializedName(value = "HashTags")
    HASHTAGS("HashTags", "#Tags"),

    @SerializedName(value = "People")
    PEOPLE("People", "People"),


    @SerializedName(value = "Event")
    EVENT("Event", "Event"),

    @SerializedName(value = "Places")
    PLACES("Places", "Places");

    private final String type;
    private final String title;

    StoryTitleType(String type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Returns the label for display. Use toString for the key.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return type;
    }
}
