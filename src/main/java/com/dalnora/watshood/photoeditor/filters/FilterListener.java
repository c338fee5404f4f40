/*
 * Callback contract through which a chosen photo filter is reported to a listener.
 */
package com.dalnora.watshood.photoeditor.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
     void onFilterSelected(PhotoFilter photoFilter);
}
