package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;

/**
 <h1>FollowersFragmentView class</h1>
 <p>
 This class provide logic to show followers list of logged in user.
 </p>
 **/
public interface FollowersFragmentView {
    Context getViewContext();
    void setupFollowersRecyclerView(FollowersAdapter followersAdapter);
    void showSuccessText(String s);
    void showErrorText(String s);
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String username, int userId);
    /**
     * The total count can differ from the number of rows currently loaded.
     */
    void setFollowerCount(int totalFollowerCount);
}
