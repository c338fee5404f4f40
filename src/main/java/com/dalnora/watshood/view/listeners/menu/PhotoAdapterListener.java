/*
 * Passes a list of image strings and a position in that list to the listener.
 */
package com.dalnora.watshood.view.listeners.menu;

import java.util.List;

public interface PhotoAdapterListener {
    void openImages(List<String> imageList, int position);
}
