/*
 * Callbacks for removing or opening a social link item and for showing the dialog that adds one.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.SocialLinkItem;

public interface SocialLinkAdapterListener {
    void removeSocialLinkItem(SocialLinkItem socialLinkItem);

    void openSocialLinkUrl(SocialLinkItem socialLinkItem);

    void showAddSocialLinkDialog();
}
