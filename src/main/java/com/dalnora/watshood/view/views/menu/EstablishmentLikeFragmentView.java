/*
 * Declares the calls a screen listing liked establishments must accept: an adapter for the list,
 * messages and progress, opening a profile by username and id, and an unfollow dialog.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;

/**
 <h1>EstablishmentLikeFragmentView class</h1>
 <p>
 This interface lists all establishment which user likes.
 </p>
 **/
public interface EstablishmentLikeFragmentView {
    Context getViewContext();
    void setupLikeRecyclerView(EstablishmentLikeAdapter likeAdapter);
    void showSuccessText(String s);
    void showErrorText(String s);
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String username, int userId);
    /**
     * The dialog receives the user id together with the current following state.
     */
    void showUnfollowDialog(int userid, boolean isFollowing);
}
