package com.ralsazo.quickblox.listenerImpl;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Chat connection listener that logs every connection event and tells the user, in a snackbar on
 * the given view, when the chat connection is lost and when it is back.
 */
public class VerboseQbChatConnectionListener implements ConnectionListener {

    private static final String TAG = VerboseQbChatConnectionListener.class.getSimpleName();

    private final View rootView;
    private Snackbar snackbar;

    public VerboseQbChatConnectionListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void connected(XMPPConnection connection) {
        Log.i(TAG, "connected()");
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i(TAG, "authenticated()");
    }

    @Override
    public void connectionClosed() {
        Log.i(TAG, "connectionClosed()");
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.i(TAG, "connectionClosedOnError(): " + e.getLocalizedMessage());
        showSnackbar("Chat connection lost", Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void reconnectingIn(int seconds) {
        if (seconds % 5 == 0 && seconds != 0) {
            Log.i(TAG, "reconnectingIn(): " + seconds);
        }
    }

    @Override
    public void reconnectionSuccessful() {
        Log.i(TAG, "reconnectionSuccessful()");
        showSnackbar("Chat connection restored", Snackbar.LENGTH_LONG);
    }

    @Override
    public void reconnectionFailed(Exception error) {
        Log.i(TAG, "reconnectionFailed(): " + error.getLocalizedMessage());
    }

    private void showSnackbar(String message, int duration) {
        if (rootView == null) {
            return;
        }
        rootView.post(() -> {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            snackbar = Snackbar.make(rootView, message, duration);
            snackbar.show();
        });
    }
}
