/*
 * Passes a video URL string to the listener so it can open the video.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface VideoAdapterListener {
    void openVideoItem(String videoUrl);
}
