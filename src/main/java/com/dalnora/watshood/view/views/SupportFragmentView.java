/*
 * Declares a support-message screen offering progress, text feedback, a submitted notice and a
 * Context.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

public interface SupportFragmentView {
    void showProgressBar();
    void hideProgressBar();
    Context getViewContext();
    void messageSubmittedSuccessfully();
    void showSuccess(String text);
    void showError(String error);
}
