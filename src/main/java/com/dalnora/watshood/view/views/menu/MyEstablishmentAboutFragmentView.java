/*
 * Declares the calls an establishment "about" screen must accept. These are text setters for each
 * establishment field, an adapter for a horizontal follower strip and one for photos and videos,
 * see-all toggles for both, and a category spinner. The spinner call takes the item list together
 * with the current category, so both arrive in one step.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import java.util.List;

/**
 <h1>MyEstablishmentAboutFragmentView class</h1>
 <p>
 This interface provide logic to set all establishment item on the view.
 </p>
 **/
public interface MyEstablishmentAboutFragmentView {
    Context getViewContext();
    void showErrorText(String s);
    void showSuccessText(String s);
    void showProgressBar();
    void hideProgressBar();
    void setupMyEstablishmentFollowerHorizontalItemsAdapter(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter);
    void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter);
    void setEstablishmentAbout(String estabishmentAbout);
    void setEstablishmentProfession(String establishmentProfession);
    void setEstablishmentCategory(String establishmentCateogry);
    void setEstablishmentName(String establishmentName);
    void setEstablishmetnCompanyName(String estalishmentCompanyName);
    void setEstablishmentLocation(String establishmentLocation);
    void setEstablishmentPhone(String establishmentPhone);
    void setEstablishmentEmail(String establishmentEmail);
    void setEstablishmentWebsite(String establishmentWebsite);
    void setEstablishmentAddress(String establishmentAddress);
    void setFollowersCount(int followerCount);
    void showFollowerSeeAll(boolean show);
    void showPhotoVideoSeeAll(boolean show);
    void setupCategorySpinner(List<String> categoryItems, String category);
    void updateEstablishmentLayout();
    void openPhotoVideoFragment(int position, boolean isEvent);
    /**
     * isEditable is a boxed Boolean here. Unlike the primitive boolean in the matching
     * AboutProfileFragmentView and MenuListFragmentView calls, it can carry null.
     */
    void openFollowerFragment(int position, String title, List<User> myFollowerList, Boolean isEditable);


}
