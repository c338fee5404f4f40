/*
 * Declares only the pair of progress-bar show and hide hooks.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface BlockedUsersFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
}
