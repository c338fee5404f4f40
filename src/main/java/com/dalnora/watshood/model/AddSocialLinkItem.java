/*
 * Holds a SocialMediaType together with three int values for one social link entry. All four are
 * set in the constructor and, with no setters, can only be read afterward.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.SocialMediaType;

public class AddSocialLinkItem {
    private SocialMediaType socialMediaType;
    private int socialItemImage;
    private int socialItemColor;
    private int socialItemName;

    public AddSocialLinkItem(SocialMediaType socialMediaType, int socialItemImage, int socialItemColor, int socialItemName) {
        this.socialMediaType = socialMediaType;
        this.socialItemImage = socialItemImage;
        this.socialItemColor = socialItemColor;
        this.socialItemName = socialItemName;
    }

    /**
     * Returns whatever was passed in, including null, since the constructor does not check it.
     */
    public SocialMediaType getSocialMediaType() {
        return socialMediaType;
    }

    public int getSocialItemImage() {
        return socialItemImage;
    }

    public int getSocialItemColor() {
        return socialItemColor;
    }

    public int getSocialItemName() {
        return socialItemName;
    }
}
