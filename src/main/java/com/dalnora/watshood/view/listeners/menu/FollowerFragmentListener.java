/*
 * Declares progress toggles and opening a profile by email and user id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowerFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String email, int userId);
}
