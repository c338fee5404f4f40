/*
 * Declares the calls an establishment creation form must accept. These are a category spinner
 * filled from a list of strings, a social-link list adapter, and dialogs for adding social links
 * and for one CallToActionItem. It ends with messages, progress and a final successfullyCreated
 * signal.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import java.util.List;

/**
 <h1>CreateEstablishmentFragmentView class</h1>
 <p>
 This interface provide method to create Establishment.
 </p>
 **/
public interface CreateEstablishmentFragmentView {
    Context getViewContext();
    /**
     * The call-to-action is set from an int, not from text.
     */
    void setCallToAction(int draftableRes);
    void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter);
    void setupCategorySpinner(List<String> items);
    void showSuccessText(String message);
    void showErrorText(String message);
    void showProgressBar();
    void hideProgressBar();
    void showAddSocialLinkDialog();
    void showCallToActionDialog(CallToActionItem callToActionItem);
    void successfullyCreated();
}
