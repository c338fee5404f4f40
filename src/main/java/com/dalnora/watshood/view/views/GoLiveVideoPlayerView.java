/*
 * Declares a screen that plays a live video stream from a URL string and reports progress and
 * outcomes through toasts.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

public interface GoLiveVideoPlayerView {
    void showProgressBar();
    void hideProgressBar();
    void showErrorToast(String text);
    void showSuccessToast(String text);
    Context getContext();
    void playVideoStream(String url);
}
