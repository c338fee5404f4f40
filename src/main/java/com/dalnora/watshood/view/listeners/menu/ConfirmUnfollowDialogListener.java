/*
 * Declares one callback that receives the numeric id of a user to unfollow.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface ConfirmUnfollowDialogListener
{
    void unfollowUser(int userId);
}
