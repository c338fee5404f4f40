/*
 * Declares an email signup screen offering feedback, progress, a success notice, a step to phone
 * verification, a Context, and a call service started with a QuickBlox QBUser.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

import com.quickblox.users.model.QBUser;

public interface SignupEmailActivityView {
    void showSuccessText(String text);
    void showErrorText(String error);
    void showProgressBar();
    void hideProgressBar();
    void goToVerifyNumberActivity();
    void registerSuccessfully();
    Context getViewContext();
    void startCallService(QBUser qbUser);
}
