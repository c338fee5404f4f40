/*
 * Gson model for a single frame URL; the @Expose and @SerializedName annotations keep the JSON key
 * "frameUrlLink" identical to the field name.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PictureFrameItem
{

    @Expose
    @SerializedName("frameUrlLink")
    private String frameUrlLink;

    public String getFrameUrlLink()
    {
        return frameUrlLink;
    }

    public void setFrameUrlLink(String frameUrlLink)
    {
        this.frameUrlLink = frameUrlLink;
    }
}
