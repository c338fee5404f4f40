/*
 * Catches any Exception from performInBackground on the worker thread, keeps it in a field and
 * returns null. onPostExecute, on the main thread, then chooses a path from that field, so a null
 * result with nothing thrown still goes to onResult.
 */
package com.ralsazo.quickblox.core;

import android.os.AsyncTask;
import android.util.Log;

/**
 * AsyncTask whose background step may throw. The work goes in performInBackground; on the main
 * thread either onResult receives its value or onException the exception it threw.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private static final String TAG = BaseAsyncTask.class.getSimpleName();

    private Exception exception;

    @Override
    protected final Result doInBackground(Params... params) {
        exception = null;
        try {
            return performInBackground(params);
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        if (exception != null) {
            onException(exception);
        } else {
            onResult(result);
        }
    }

    public abstract Result performInBackground(Params... params) throws Exception;

    public abstract void onResult(Result result);

    /**
     * The default handling only logs a warning. Subclasses override this to react to the failure.
     */
    public void onException(Exception e) {
        Log.w(TAG, e);
    }
}
