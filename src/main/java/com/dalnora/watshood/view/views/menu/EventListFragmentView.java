/*
 * Declares the calls an event list screen must accept. It holds four separate lists (my events,
 * today, weekly and all), and each receives its own EventListAdapter. The per-event actions
 * (share, flag, flag completion with the dialog, and open with a past-event flag) match
 * AppCalenderEventListFragmentView in name and parameters.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;

/**
 <h1>EventListFragmentView class</h1>
 <p>
 This interface provide various method to show all types of event items.
 </p>
 **/
public interface EventListFragmentView {
    Context getViewContext();
    /**
     * All four setup calls take the same adapter type, so the method called is the only thing that
     * decides which list an adapter fills.
     */
    void setupMyEventsRecyclerView(EventListAdapter adapter);
    void setupTodayEventsRecyclerView(EventListAdapter adapter);
    void setupWeeklyEventsRecyclerView(EventListAdapter adapter);
    void setupAllEventsRecyclerView(EventListAdapter adapter);
    void showErrorText(String text);
    void showSuccessText(String text);
    void showProgressBar();
    void hideProgressBar();
    void shareEventItem(UpcomingEventItem upcomingEventItem);
    void flagEventItem(UpcomingEventItem eventItem);
    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);
    void openEventDetailItem(UpcomingEventItem upcomingEventItem, boolean isPastEvent);
}
