/*
 * Declares one callback opening a user profile by email and id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowersAdapterListener
{
    void openUserProfile(String email, int userId);
}
