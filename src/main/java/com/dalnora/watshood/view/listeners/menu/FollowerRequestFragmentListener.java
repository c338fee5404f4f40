/*
 * Declares progress toggles and a back-press hook returning a boolean.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowerRequestFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    boolean onBackPressed();
}
