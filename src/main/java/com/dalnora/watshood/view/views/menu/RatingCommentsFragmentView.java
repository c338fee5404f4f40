/*
 * Declares what a rating comments screen must offer: an adapter for the comment list and two ways
 * to open a profile, one for another user by id and type, one for the current user.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;

public interface RatingCommentsFragmentView {
    Context getViewContext();

    void setupRatingCommentRecyclerViewRecyclerView(RatingCommentAdapter ratingCommentAdapter);

    void openUserProfile(String userId,int userType);

    void openMyProfile();

}
