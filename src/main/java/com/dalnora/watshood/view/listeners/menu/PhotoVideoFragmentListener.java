/*
 * Host callbacks that only show and hide a progress bar.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface PhotoVideoFragmentListener {
    void showProgressBar();
    void hideProgressBar();
}
