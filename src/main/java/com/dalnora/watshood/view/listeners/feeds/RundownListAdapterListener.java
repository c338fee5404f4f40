/*
 * Declares one callback that hands a chosen PlaceItem to its implementer.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.PlaceItem;

public interface RundownListAdapterListener
{
    void onLocationSelected(PlaceItem placeItem);
}
