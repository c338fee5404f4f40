package com.dalnora.watshood.view.listeners.menu.menulist;

/**
 * Callbacks from the following list adapter, used for unfollow and for profile taps.
 */
public interface MenuListFollowingAdapterListener {

    /**
     * unfollow the user if the button is pressed
     * only for disabling the the ui of unfollow user
     * @param userId the user id
     */
    void unfollowUser(int userId);

    /**
     * used to go to user profile page of the user. this will
     * open other user profile page
     * @param username the user name
     * @param userId the user id
     */
    void openUserProfile(String username, int userId);
}
