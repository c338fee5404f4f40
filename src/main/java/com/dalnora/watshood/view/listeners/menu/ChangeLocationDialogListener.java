/*
 * Declares one callback passing an android.location.Location to its implementer.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.location.Location;

public interface ChangeLocationDialogListener
{
    void updateLocation(Location location);
}
