/*
 * Declares a single no-argument callback for saving a live video.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface ConfirmLiveVideoDialogListener
{
    void saveLiveVideo();
}
