package com.dalnora.watshood.view.listeners;

import android.app.Dialog;

/**
 * Interface used to communicate between ForgotPasswordDialogFragment and calling Activity
 */
public interface ForgotPasswordDialogListener {

    /**
     * The dialog is handed over along with the email so the receiver decides when to close it.
     */
    void sendForgotPasswordEmail(String email, Dialog alertDialog);
}
