/*
 * Host callbacks for progress display and for moving from settings to the privacy, blocked users,
 * forbidden content, payment and support screens.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface SettingsFragmentListener {
    void showProgressBar();
    void hideProgressBar();

    void goToSetPrivacyFragment();




    void goToBlockedUsersFragment();

    void goToForbiddenContentFragment();

    void goToPaymentFragment();

    void goToSupportFragment();
}
