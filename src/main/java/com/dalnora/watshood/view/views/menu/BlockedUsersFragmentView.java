package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;

/**
 <h1>BlockedUsersFragmentView class</h1>
 <p>
 This interface provide display logic for blocked users.
 </p>
 **/
public interface BlockedUsersFragmentView {
    Context getViewContext();
    void showProgressBar();
    void hideProgressBar();
    /**
     * The adapter is passed in whole and bound to the list by the view.
     */
    void setupBlockedRecyclerView(BlockedUsersAdapter blockedUsersAdapter);
    void showSuccessText(String successText);
    void showErrorText(String errorText);
    /**
     * Hiding the list is separate from the adapter, so an empty result can still hide it.
     */
    void showRecyclerView(boolean recyclerViewVisibility);
}
