/*
 * Opens a profile from a first name and an id, in that order.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface SuggestedFollowingAdapterListener {
    void openUserProfile(String firstname,int id);
}
