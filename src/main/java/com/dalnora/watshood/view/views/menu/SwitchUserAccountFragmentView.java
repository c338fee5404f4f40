/*
 * Declares what an account switching screen must offer: a ready-built adapter of accounts, an
 * add-account dialog that is handed back on success, plus getDeviceId, startCallService for a
 * QuickBlox QBUser, and restartApplication.
 */
package com.dalnora.watshood.view.views.menu;

import android.app.Dialog;
import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.quickblox.users.model.QBUser;

public interface SwitchUserAccountFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void setupUserAccountsRecyclerView(UserAccountsAdapter userAccountsAdapter);

    void openAddAccountDialog();

    void showErrorText(String message);

    void showSuccessText(String message);

    void userAddedSuccessfully(Dialog dialog);

    String getDeviceId();

    void startCallService(QBUser qbUser);

    void restartApplication();
}
