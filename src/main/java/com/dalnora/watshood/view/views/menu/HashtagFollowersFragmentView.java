package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;

/**
 <h1>HashtagFollowersFragmentView class</h1>
 <p>
 This class contains logic to show view list of Hashtag followers.
 </p>
 **/
public interface HashtagFollowersFragmentView {
    Context getViewContext();
    void setupFollowersRecyclerView(HashTagFollowersAdapter hashTagFollowersAdapter);
    void showSuccessText(String s);
    void showErrorText(String s);
    void showProgressBar();
    void hideProgressBar();
    /**
     * The count is the overall total, not the size of the adapter's list.
     */
    void setFollowerCount(int totalFollowerCount);
}
