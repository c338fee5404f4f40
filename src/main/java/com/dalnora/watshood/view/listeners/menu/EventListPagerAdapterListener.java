/*
 * Declares an initial load and a follow-up load, each keyed by establishment id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface EventListPagerAdapterListener
{
    void loadEvents(int establishmentId);
    void loadMoreEvents(int establishmentId);
}
