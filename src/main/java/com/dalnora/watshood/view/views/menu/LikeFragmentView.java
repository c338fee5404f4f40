package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.LikeAdapter;

/**
 <h1>LikeFragmentView class</h1>
 <p>
 This interface provide logic to show likes, Like - Dislike and Dislike items list.
 </p>
 **/
public interface LikeFragmentView {
    Context getViewContext();
    void setupLikeRecyclerView(LikeAdapter likeAdapter);
    void showSuccessText(String s);
    void showErrorText(String s);
    void showProgressBar();
    void hideProgressBar();
    /**
     * Each tab count is set separately so one can change without touching the others.
     */
    void setLikesCount(int likeCount);
    void setDislikeCount(int dislikeCount);
    void setLikesDislikeCount(int likesDislikeCount);
    /**
     * These three calls choose which tab of the list is active.
     */
    void selectAllLikes();
    void selectAllDisLikes();
    void selectAllLikesDisLikes();
    void openUserProfile(String username, int userId);
    void showUnfollowDialog(int userId, boolean isFollowing);
}
