package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

/**
 * Gives a feed-share dialog a Context, progress control, message calls and a completion call.
 */
public interface FeedShareDialogView {

    Context getViewContext();

    void hideProgressBar();

    void showProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void feedSharedSuccessfully();
}
