/*
 * Declares the host screen for notifications: adding child fragments, switching between them by
 * tag, setting the header, deleting notifications and toggling a progress bar.
 */
package com.dalnora.watshood.view.views.notification;

import android.app.Fragment;

public interface MainNotificationFragmentView {

    //region Fragment Setups

    void addFragment(Fragment fragment, String fragmentTag);

    void displayFragment(String fragmentTag);

    void setupHeader(String headerTitle);

    void deleteNotifications();

    //endregion

    //region Progress

    void showProgressBar();

    void hideProgressBar();

    //endregion
}
