/*
 * Declares two no-argument callbacks, one confirming and one cancelling the privacy change.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface DisablePrivacyDialogListener
{
    void disableProfilePrivate();
    void cancelProfilePrivateChat();
}
