/*
 * Declares one submit callback carrying the event, its flag dialog, an int reason and a free-text
 * comment.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;

public interface FlagEventItemDialogListener
{
    void submitFlagEventItem(UpcomingEventItem upcomingEventItem, EventItemFlagDialog eventItemFlagDialog, int selectedFlagReason, String comment);
}
