package com.dalnora.watshood.view.listeners.menu.menulist;

/**
 * Callbacks fired after the user confirms the follower request dialog.
 */
public interface MenuListFollowerRequestDialogListener {

    /**
     * this will be called when the user confirms the dialog and
     * only disable in the ui
     */
    void disableFollowerRequest();

    /**
     * this will be called when the user confirms the dialog and
     * turns off the request
     */
    void declinedFollowerRequestOff();
}
