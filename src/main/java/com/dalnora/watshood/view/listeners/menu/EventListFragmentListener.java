/*
 * Declares progress toggles and one hook opening an event's details with an own-profile flag.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.UpcomingEventItem;

public interface EventListFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean isOwnProfile);
}
