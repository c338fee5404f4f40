/*
 * Reports a rating and a comment along with the dialog instance, so the listener can act on that
 * dialog.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.view.dialog.SelectRatingDialog;

public interface SelectRatingDialogListener {
    void ratingSelected(float rating, String comment, SelectRatingDialog ratingDialog);
}
