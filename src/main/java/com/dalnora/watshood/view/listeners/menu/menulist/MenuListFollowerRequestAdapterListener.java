/*
 * Callbacks a follower request list uses for row button presses and for opening a user's profile.
 */
package com.dalnora.watshood.view.listeners.menu.menulist;

public interface MenuListFollowerRequestAdapterListener {

    void followerRequestItemButtonPressed(int position, int buttonPressedId);

    void openUserProfile(String userFullName, int userId);
}
