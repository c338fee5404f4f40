/*
 * Gson model pairing a social link URL with its SocialMediaType; the only constructor requires
 * both values.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.SocialMediaType;
import com.google.gson.annotations.SerializedName;

public class SocialLinkItem
{

    /**
     * Reading accepts "link" or "linkUrl" and writing uses "link"; the type field likewise accepts
     * "type" or "socialType" and writes "type".
     */
    @SerializedName(value = "link", alternate = {"linkUrl"})
    private String linkUrl;

    @SerializedName(value = "type", alternate = {"socialType"})
    private SocialMediaType socialType;

    public SocialLinkItem(String linkUrl, SocialMediaType socialType)
    {
        this.linkUrl = linkUrl;
        this.socialType = socialType;
    }

    public String getLinkUrl()
    {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl)
    {
        this.linkUrl = linkUrl;
    }

    public SocialMediaType getSocialType()
    {
        return socialType;
    }

    public void setSocialType(SocialMediaType socialType)
    {
        this.socialType = socialType;
    }
}
