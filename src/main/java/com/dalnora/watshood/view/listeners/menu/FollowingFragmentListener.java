/*
 * Same shape as FollowerFragmentListener: progress toggles plus opening a profile.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowingFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openUserProfile(String email, int userId);
}
