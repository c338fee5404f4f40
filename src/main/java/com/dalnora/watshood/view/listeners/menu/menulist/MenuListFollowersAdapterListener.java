package com.dalnora.watshood.view.listeners.menu.menulist;

/**
 * Lets the followers list adapter open a tapped user's profile page.
 */
public interface MenuListFollowersAdapterListener {

    /**
     * used to go to user profile page of the user. this will
     * open other user profile page
     * @param username the user name
     * @param userId the user id
     */
    void openUserProfile(String username, int userId);
}
