/*
 * Host callbacks for progress display, the user's own profile and another user's profile.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface RatingCommentFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void goToMyProfile();

    void openUserProfile(String username, int id);
}
