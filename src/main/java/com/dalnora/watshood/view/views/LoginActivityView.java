/*
 * Declares what a login screen offers its callers: text and progress feedback, Facebook and Google
 * sign-in, agreement and tutorial screens, and navigation onward. It also hands the signed-in
 * QuickBlox user to a call service.
 */
package com.dalnora.watshood.view.views;

import android.app.Dialog;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.quickblox.users.model.QBUser;

public interface LoginActivityView {
    void showSuccessText(String text);
    void showErrorText(String error);
    String getDeviceId_2();
    void showProgressBar();
    void hideProgressBar();
    void goToNavigationTabsActivity();
    void userLoginSuccessfully();
    /**
     * The Dialog is passed in, so the screen receives the dialog instance that sent the email.
     */
    void emailSentSuccessfully(Dialog dialog);
    void showAgreementDialog();
    /**
     * The caller supplies the FacebookCallback that receives the LoginResult, so the caller
     * decides what happens after Facebook sign-in.
     */
    void facebookSignIn(FacebookCallback<LoginResult> callback);
    void googleSignIn();
    void goToSignupActivityWithFbId(String fbId,String name);
    void goToSignupActivityWithGoogleId(String googleId,String name);
    void goToTutorialsActivity();
    /**
     * Receives the QuickBlox QBUser with which the call service is started.
     */
    void startCallService(QBUser qbUser);
}
