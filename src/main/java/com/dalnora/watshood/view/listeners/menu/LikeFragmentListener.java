/*
 * Declares progress toggles and opening a profile by user name and id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface LikeFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String userName, int userId);
}
