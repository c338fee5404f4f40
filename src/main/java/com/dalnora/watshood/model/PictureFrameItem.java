package com.dalnora.watshood.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PictureFrameItem
{

    /**
     * The JSON key is frameUrlLink despite the weather naming of the field and accessors. Renaming
     * the field does not change the key.
     */
    @Expose
    @SerializedName("frameUrlLink")
    private String weatherUrlLink;

    public String getWeatherUrlLink()
    {
        return weatherUrlLink;
    }

    public void setWeatherUrlLink(String weatherUrlLink)
    {
        this.weatherUrlLink = weatherUrlLink;
    }
}
