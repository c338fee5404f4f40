/*
 * Declares two callbacks: one hands back a CallToActionItem, the other a text message to show.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.CallToActionItem;

public interface CallToActionDialogListener
{
    void addCallToAction(CallToActionItem callToActionItem);
    void showTextMessage(String message);
}
