package com.ralsazo.quickblox.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Toasts and snackbars of the chat screens. A duration is given as Toast.LENGTH_SHORT (0) or
 * Toast.LENGTH_LONG (1); any other value is taken as a Snackbar duration
 * (e.g. Snackbar.LENGTH_INDEFINITE).
 */
public class ToastUtils {

    public ToastUtils() {
    }

    public void showLongToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Snackbar for a failure, with an action (e.g. "Retry") that runs the click listener. The
     * background, text and action text colours are colour resources; null keeps the default.
     */
    public void showErrorSnackbarWithCallback(View view, String message, String actionLabel,
                                              View.OnClickListener clickListener,
                                              Integer backgroundColorRes, Integer textColorRes,
                                              Integer actionTextColorRes, int duration) {
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message == null ? "" : message, toSnackbarDuration(duration));
        if (actionLabel != null && clickListener != null) {
            snackbar.setAction(actionLabel, clickListener);
        }
        Context context = view.getContext();
        if (backgroundColorRes != null) {
            snackbar.setBackgroundTint(ContextCompat.getColor(context, backgroundColorRes));
        }
        if (textColorRes != null) {
            snackbar.setTextColor(ContextCompat.getColor(context, textColorRes));
        }
        if (actionTextColorRes != null) {
            snackbar.setActionTextColor(ContextCompat.getColor(context, actionTextColorRes));
        }
        snackbar.show();
    }

    /**
     * Snackbar for a notice, in the given background and text colour resources.
     */
    public void showSuccessSnackbar(View view, String message, int backgroundColorRes, int textColorRes, int duration) {
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message == null ? "" : message, toSnackbarDuration(duration));
        Context context = view.getContext();
        snackbar.setBackgroundTint(ContextCompat.getColor(context, backgroundColorRes));
        snackbar.setTextColor(ContextCompat.getColor(context, textColorRes));
        snackbar.show();
    }

    private int toSnackbarDuration(int duration) {
        if (duration == Toast.LENGTH_LONG) {
            return Snackbar.LENGTH_LONG;
        }
        if (duration == Toast.LENGTH_SHORT) {
            return Snackbar.LENGTH_SHORT;
        }
        return duration;
    }
}
