/*
 * Declares one callback taking an image Uri and a cover-photo flag.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.net.Uri;

public interface ConfirmImageSelectedDialogListener
{
    void uploadPicture(Uri selectedImageUri, boolean isCoverPhoto);
}
