package com.dalnora.watshood.view.listeners;

/***
 * Listener to listen network connection changes
 */
public interface ConnectionManagementHandler {

    /**
     * Called when network connection is established
     */
    void onConnected(boolean isConnected);
}
