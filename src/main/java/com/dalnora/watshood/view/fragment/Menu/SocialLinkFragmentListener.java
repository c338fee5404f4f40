/*
 * Callback that passes a list of SocialLinkItem objects to its implementer.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.model.SocialLinkItem;

import java.util.List;

public interface SocialLinkFragmentListener {

  void addSocialMediaItem(List<SocialLinkItem> socialLinkItems);
}
