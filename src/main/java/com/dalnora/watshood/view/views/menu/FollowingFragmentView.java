package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;

/**
 <h1>FollowingFragmentView class</h1>
 <p>
 This provide logic to show list of followings of logged in user.
 </p>
 **/
public interface FollowingFragmentView {
    Context getViewContext();
    void setupFollowingRecyclerView(FollowingAdapter followingAdapter);
    void setupSuggestedFollowingRecyclerView(SuggestedFollowingAdapter suggestedFollowingAdapter);

    void showSuccessText(String s);

    void showErrorText(String s);

    void showProgressBar();

    void hideProgressBar();

    void openUserProfile(String username, int userId);

    /**
     * Only the user id is passed; the dialog itself confirms before unfollowing.
     */
    void showUnfollowDialog(int userId);

    void setFollowingCount(int totalFollowingCount);
}
