/*
 * onSuccess stays abstract, so each subclass must build the R value and call callback.onSuccess
 * itself. Errors need no conversion because both sides take a QBResponseException.
 */
package com.ralsazo.quickblox.callback;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

/**
 * Receives a result of type T and reports to a callback of another type R. The conversion from T
 * to R is the subclass's onSuccess; an error is handed on unchanged.
 */
public abstract class QbEntityCallbackTwoTypeWrapper<T, R> implements QBEntityCallback<T> {

    protected QBEntityCallback<R> callback;

    public QbEntityCallbackTwoTypeWrapper(QBEntityCallback<R> callback) {
        this.callback = callback;
    }

    @Override
    public abstract void onSuccess(T result, Bundle bundle);

    @Override
    public void onError(QBResponseException e) {
        callback.onError(e);
    }
}
