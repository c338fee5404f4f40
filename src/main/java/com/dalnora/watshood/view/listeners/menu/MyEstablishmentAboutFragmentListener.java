/*
 * Declares progress toggles, a photo/video hook and a followers hook. It matches
 * AboutProfileFragmentListener but lacks the following-list method.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.User;

import java.util.List;

public interface MyEstablishmentAboutFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openPhotoVideoFragment(int visitingUserId, boolean isFollowingUser);
    void goToFollowersFragment(int id, String fullName, List<User> follower, boolean isFollowingUser);
}
