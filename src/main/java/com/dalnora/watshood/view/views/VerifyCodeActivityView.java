/*
 * Declares a code-verification screen with text and progress feedback and a success notice.
 */
package com.dalnora.watshood.view.views;

public interface VerifyCodeActivityView {
    void showSuccessText(String text);
    void showErrorText(String error);
    void showProgressBar();
    void hideProgressBar();
    void verifiedSuccessfully();
}
