/*
 * Declares one submit callback carrying the feed item, its flag dialog, an int reason and a
 * free-text comment.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

public interface FlagFeedItemDialogListener
{
    void submitFlagFeedItem(FeedDetailItem feedDetail, FeedDetailFlagDialog feedDetailFlagDialog, int selectedFlagReason, String comment);
}
