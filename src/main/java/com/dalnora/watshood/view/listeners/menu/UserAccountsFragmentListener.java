/*
 * Host callbacks for progress display and restarting the application.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface UserAccountsFragmentListener {
    void showProgressBar();

    void hideProgressBar();

    void restartApplication();
}
