/*
 * Declares progress toggles and one callback opening an event's details, with a flag marking
 * whether the event is the user's own.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.UpcomingEventItem;

public interface AppCalenderEventListFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean isMyEvent);
}
