/*
 * Declares progress toggles and a back-press hook that returns a boolean.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface CreateEventFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    boolean onBackPressed();
}
