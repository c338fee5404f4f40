package com.dalnora.watshood.view.listeners.menu.menulist;

import android.app.Dialog;

/**
 * Used by {@link com.dalnora.watshood.view.adapter.menu.AddAccountItemAdapter} and
 * {@link com.dalnora.watshood.view.dialogs.menu.AddAccountDialogFragment},
 *
 * This interface is created to facilitate communication between {@link com.dalnora.watshood.view.dialogs.menu.AddAccountDialogFragment}
 * and {@link com.dalnora.watshood.view.adapter.menu.AddAccountItemAdapter}.
 */
public interface AddAccountDialogListener {

    /**
     * Use this method to take the input provided by the user for login account (username and password)
     * and call the login account api to call the api and switch the user accounts
     *
     * @param username  the username entered by the user
     * @param password  the password entered by the user
     * @param dialog    the current dialog
     */
    void loginAccount(String username, String password, Dialog dialog);
}
