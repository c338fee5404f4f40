/*
 * Declares the callbacks an event list adapter raises for an UpcomingEventItem: open details,
 * change attendance, share, like by LikeStatus, and flag.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;

public interface EventListAdapterListener
{
    void openEventDetail(UpcomingEventItem upcomingEventItem);
    /**
     * The EventListAdapter instance is passed as well, giving the implementer a reference to that
     * adapter alongside the item and the new status.
     */
    void updateEventStatus(EventListAdapter eventListAdapter, UpcomingEventItem upcomingEventItem, EventAttendingStatus eventAttendingStatus);
    void shareEventItem(UpcomingEventItem upcomingEventItem, boolean isOwnProfile);
    void likeDislikeEvent(UpcomingEventItem upcomingEventItem, LikeStatus likeStatus);
    void flagEventItem(UpcomingEventItem upcomingEventItem);
}
