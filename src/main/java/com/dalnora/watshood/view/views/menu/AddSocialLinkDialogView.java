package com.dalnora.watshood.view.views.menu;

import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;

import java.util.List;

/**
 <h1>AddSocialLinkDialogView class</h1>
 <p>
 This interface provide method to add social link items.
 </p>
 **/
public interface AddSocialLinkDialogView {
    void setupRecyclerView(AddSocialLinkItemAdapter adapter);
    /**
     * The whole list is submitted in one call rather than item by item.
     */
    void submitEstablishmentLinkItems(List<SocialLinkItem> socialLinkItems);
    void showErrorText(String s);
    void showSuccessText(String s);
}
