/*
 * Declares the operations a live-video broadcast screen offers its callers: progress and toast
 * feedback, ending the stream, and toggling the stop and camera-rotate controls.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

public interface GoLiveVideoFragmentView {
    void showProgressBar();
    void hideProgressBar();
    void showErrorToast(String text);
    void showSuccessToast(String text);
    void stopStreamng();
    Context getContext();
    void setStopActivated(boolean activated);
    void showRotateCameraButton(boolean show);
}
