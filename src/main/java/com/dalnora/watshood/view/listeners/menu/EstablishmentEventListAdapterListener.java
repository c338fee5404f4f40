/*
 * Declares one callback handing over an UpcomingEventItem whose details are to be opened.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.UpcomingEventItem;

public interface EstablishmentEventListAdapterListener
{
    void openEventDetail(UpcomingEventItem upcomingEventItem);
}
