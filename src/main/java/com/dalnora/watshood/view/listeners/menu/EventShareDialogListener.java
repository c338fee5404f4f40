/*
 * Declares one callback sharing an UpcomingEventItem inside the app.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.UpcomingEventItem;

public interface EventShareDialogListener
{
    void shareEventItemInApp(UpcomingEventItem upcomingEventItem);
}
