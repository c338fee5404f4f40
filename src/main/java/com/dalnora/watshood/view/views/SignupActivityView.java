/*
 * Declares a signup screen that shares the login screen's Facebook, Google and QuickBlox
 * call-service members. It adds text and progress feedback and a success notice.
 */
package com.dalnora.watshood.view.views;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.quickblox.users.model.QBUser;

public interface SignupActivityView {
    void showSuccessText(String text);
    void showErrorText(String error);
    void showProgressBar();
    void hideProgressBar();
    void userLoginSuccessfully();
    /**
     * The caller supplies the FacebookCallback that receives the LoginResult.
     */
    void facebookSignIn(FacebookCallback<LoginResult> callback);
    void googleSignIn();
    void goToSignupActivityWithFbId(String fbId, String name);
    void goToSignupActivityWithGoogleId(String googleId,String name);
    void startCallService(QBUser qbUser);
}
