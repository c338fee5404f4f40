/*
 * Declares the calls a profile "about" screen must accept. These are a Context accessor, one
 * setter per text field, int setters for the two counts, adapter hand-offs for three lists and
 * visibility toggles. It also covers message and progress feedback and navigation into follower
 * and following lists. The interface holds no state, so a caller fills the screen one value per
 * call.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import java.util.List;

/**
 <h1>AboutProfileFragmentView class</h1>
 <p>
 This interface provides method skeletons to update About Profile items.

 </p>
 **/
public interface AboutProfileFragmentView {
    Context getViewContext();
    /**
     * One boolean switches the editable icons on or off, so the same contract covers both the
     * editable and the read-only states.
     */
    void showEditableIcons(boolean editable);
    void setUsername(String userName);
    void setDescription(String desc);
    void setPhoneNo(String phoneNo);
    void setEmail(String email);
    void setLocation(String location);
    void setCity(String city);
    void setState(String state);
    void setGender(String gender);
    void setWebsite(String website);
    /**
     * Counts are passed as int, while every other profile field here arrives as a ready String.
     */
    void setFollowersCount(int count);
    void setFollowingCount(int count);
    void setupPhotoVideoItemsRecyclerView(PhotoVideoItemsAdapter adapter);
    void setupFollowerItemsRecyclerView(FollowerHorizontalItemsAdapter adapter);
    void setupFollowingItemsRecyclerView(FollowerHorizontalItemsAdapter adapter);
    void showContact(boolean isVisible);
    void showEmail(boolean isVisible);
    void showCity(boolean isVisible);
    void showErrorText(String text);
    void showSuccessText(String text);
    void showProgressBar();
    void hideProgressBar();
    /**
     * The following and follower openers take the same shape: a position, a title, the whole user
     * list and an editable flag.
     */
    void openFollowingFragment(int position, String title, List<User> myFollowingList, boolean myFollowingEditable);
    void openFollowerFragment(int position, String title, List<User> myFollowerList, boolean myFollowerEditable);
    /**
     * Visibility is passed here as an int status, unlike the show methods in this interface, which
     * take a boolean.
     */
    void setPhotoVideoVisibility(int status);
}
