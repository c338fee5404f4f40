/*
 * Host callbacks for progress display and a back press that returns a boolean.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface PrivateSettingsFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    boolean onBackPressed();
}
