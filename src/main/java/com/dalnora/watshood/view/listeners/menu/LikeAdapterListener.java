/*
 * Declares following, unfollowing with a from-following-list flag, and opening a profile, all
 * keyed by user id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface LikeAdapterListener
{
    void followUser(int userId);
    void unfollowUser(int userId, boolean fromFollowingList);
    void openUserProfile(String userName, int userId);
}
