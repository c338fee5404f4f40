/*
 * Declares four account-update callbacks. Each passes its entered strings together with an
 * android.app.Dialog. Three of the four also take a password; updatePhoneNumber takes a number and
 * country code instead.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.app.Dialog;

public interface ChangeUserSettingsDialogListener
{
    void updateUserFirstNameAndLastName(String currentPassword, String firstName, String lastName, Dialog dialog);
    void updateUserPassword(String oldPassword, String newPassword, String confirmPassword, Dialog dialog);
    void updateUserEmail(String newEmail, String password, Dialog dialog);
    void updatePhoneNumber(String phoneNumber, String countryCode, Dialog dialog);
}
