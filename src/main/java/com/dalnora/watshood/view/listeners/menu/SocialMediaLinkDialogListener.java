/*
 * Delivers social link items from a dialog as a single list.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.SocialLinkItem;

import java.util.List;

public interface SocialMediaLinkDialogListener {
    void addSocialMediaItem(List<SocialLinkItem> socialLinkItem);
}
