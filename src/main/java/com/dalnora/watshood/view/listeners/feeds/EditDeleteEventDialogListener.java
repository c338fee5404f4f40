package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.UpcomingEventItem;

/**
 * Interface used to create communication between EditDeleteEventDialogFragment and calling Object
 */
public interface EditDeleteEventDialogListener {

    /**
     * Called when edit option is selected
     *
     * @param eventItem edited event item
     */
    void editEvent(UpcomingEventItem eventItem);

    /**
     * Called when delete option is selected
     *
     * @param eventItem deleted event item
     */
    void deleteEvent(UpcomingEventItem eventItem);
}
