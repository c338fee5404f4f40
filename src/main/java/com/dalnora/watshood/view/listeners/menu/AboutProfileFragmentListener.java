/*
 * Declares progress toggles, opening a photo/video screen, and follower and following lists that
 * each carry an id, full name, User list and following flag.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.User;

import java.util.List;

public interface AboutProfileFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openPhotoVideoFragment(int visitingUserId, boolean isFollowingUser);
    void goToFollowersFragment(int id, String fullName, List<User> follower, boolean isFollowingUser);
    void goToFollowingFragment(int id, String fullName, List<User> follower, boolean isFollowingUser);
}
