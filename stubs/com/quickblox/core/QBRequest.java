// Stand-in for the QuickBlox Android SDK: com.quickblox.core.QBRequest, what every REST call of the
// SDK returns. The work is done against the in-memory QBLocalServer; performAsync hands the result
// to the callback on the main thread, as the real SDK does; perform() returns it to the caller.
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.QBLocalServer;

import java.util.concurrent.Callable;

public class QBRequest<T> {

    private final Callable<T> work;

    public QBRequest(Callable<T> work) {
        this.work = work;
    }

    private T run() throws QBResponseException {
        try {
            return work.call();
        } catch (QBResponseException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new QBResponseException(500, e.getMessage());
        }
    }

    /**
     * Runs the work on the calling thread, unlike the SDK, which runs it in the background; only
     * the callback is posted to the main thread.
     */
    public void performAsync(final QBEntityCallback<T> callback) {
        T result = null;
        QBResponseException error = null;
        try {
            result = run();
        } catch (QBResponseException e) {
            error = e;
        }
        if (callback == null) {
            return;
        }
        final T success = result;
        final QBResponseException failure = error;
        QBLocalServer.postToMain(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onSuccess(success, new Bundle());
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <R> R perform() throws QBResponseException {
        return (R) run();
    }
}
