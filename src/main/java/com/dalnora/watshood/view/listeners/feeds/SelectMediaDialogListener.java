/*
 * Declares two no-argument callbacks, one per media choice: photo or video.
 */
package com.dalnora.watshood.view.listeners.feeds;

public interface SelectMediaDialogListener
{
    void selectPhoto();
    void selectVideo();
}
