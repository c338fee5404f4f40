/*
 * Declares opening a profile by email and id, and unfollowing by id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowingAdapterListener
{
    void openUserProfile(String email, int userId);
    void unfollowUser(int userId);
}
