package com.dalnora.watshood.view.listeners;

import com.dalnora.watshood.enums.SocialMediaType;

/**
 * Interface used to create communication between AddSocialLinkItemAdapter and calling Fragment
 */
public interface AddSocialLinkItemAdapterListener {

    /**
     * Method called when link url is changed
     *
     * @param url changed link url
     * @param socialMediaType social media type of url changed
     */
    void addSocialLinkItem(String url, SocialMediaType socialMediaType);
}
