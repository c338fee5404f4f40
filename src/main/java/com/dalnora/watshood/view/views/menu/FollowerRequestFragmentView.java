package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;

/**
 <h1>FollowerRequestFragmentView interface</h1>
 <p>
 This interface contains logic to set follow request items on list.
 </p>
 **/
public interface FollowerRequestFragmentView {
    Context getViewContext();
    void setupFollowerRequestRecyclerView(FollowerRequestAdapter followerRequestAdapter);
    void showSuccessText(String s);
    void showErrorText(String s);
    void showProgressBar();
    void hideProgressBar();
    /**
     * This broadcasts the changed user so other screens showing followers can update.
     */
    void broadcastFollowerRequestUpdate(User user);
    /**
     * Closes this screen once the request list has been handled.
     */
    void closeFragment();

}
