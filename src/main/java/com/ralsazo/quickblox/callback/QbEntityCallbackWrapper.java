/*
 * Differs from the two-type wrapper only in that the result type is the same on both sides, so a
 * plain pass-through onSuccess can be supplied. The protected callback field lets a subclass reach
 * the wrapped callback directly.
 */
package com.ralsazo.quickblox.callback;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

/**
 * Wraps another callback of the same result type. By default both the result and the error are
 * handed on unchanged; subclasses override onSuccess to add a step (cache users, load senders...)
 * and then reach the wrapped callback through the protected field or super.onSuccess.
 */
public class QbEntityCallbackWrapper<T> implements QBEntityCallback<T> {

    protected QBEntityCallback<T> callback;

    public QbEntityCallbackWrapper(QBEntityCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result, Bundle bundle) {
        callback.onSuccess(result, bundle);
    }

    @Override
    public void onError(QBResponseException e) {
        callback.onError(e);
    }
}
