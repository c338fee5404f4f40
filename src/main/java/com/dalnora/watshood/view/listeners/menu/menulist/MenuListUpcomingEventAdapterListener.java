/*
 * A single callback that hands a tapped upcoming event item to its owner to open.
 */
package com.dalnora.watshood.view.listeners.menu.menulist;

import com.dalnora.watshood.model.UpcomingEventItem;

public interface MenuListUpcomingEventAdapterListener {
    void openEventDetail(UpcomingEventItem upcomingEventItem);
}
