/*
 * Declares two no-argument callbacks: confirm or cancel disabling suggested followers.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface DisableSuggestedFollowingDialogListener
{
    void disableSuggestedFollowers();
    void cancelDisableSuggestFollowers();
}
