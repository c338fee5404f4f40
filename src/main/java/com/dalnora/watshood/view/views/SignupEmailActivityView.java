package com.dalnora.watshood.view.views;

import android.content.Context;

/**
 * Email sign-up contract; after registration the flow moves on to number verification.
 */
public interface SignupEmailActivityView {
    void showSuccessText(String text);
    void showErrorText(String error);
    void showProgressBar();
    void hideProgressBar();
    void goToVerifyNumberActivity();
    void registerSuccessfully();
    Context getViewContext();
}
