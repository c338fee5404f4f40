/*
 * Declares the calls a calendar event-list screen must accept: an adapter for its list, messages
 * and progress, and actions on one event such as sharing, flagging or opening it. Flagging is
 * split into two calls. flagEventItem receives the event, and itemFlaggedSuccessfully receives the
 * EventItemFlagDialog when the flag succeeds.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;

/**
 <h1>AppCalenderEventListFragmentView class</h1>
 <p>
 This interface provide display logic for navigating AppCalender.
 </p>
 **/
public interface AppCalenderEventListFragmentView {
    Context getViewContext();
    void setupEventsListRecyclerView(EventListAdapter adapter);
    void showSuccessText(String message);
    void showErrorText(String message);
    void showProgressBar();
    void hideProgressBar();
    void shareEventItem(UpcomingEventItem upcomingEventItem);
    void flagEventItem(UpcomingEventItem eventItem);
    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);
    /**
     * The boolean marks whether the event being opened lies in the past.
     */
    void openEventDetailItem(UpcomingEventItem upcomingEventItem, boolean isPastEvent);
}
