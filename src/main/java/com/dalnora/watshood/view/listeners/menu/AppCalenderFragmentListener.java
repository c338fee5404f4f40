/*
 * Declares progress toggles, a create-event hook taking an EventType and a repost event id, and a
 * hook receiving a list of upcoming events.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.model.UpcomingEventItem;

import java.util.List;

public interface AppCalenderFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openCreateEventFragment(EventType eventType, int repostEventId);
    void openAppCalenderEventList(List<UpcomingEventItem> upcomingEventItems);
}
