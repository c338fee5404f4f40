// Stand-in for the QuickBlox Android SDK: com.quickblox.core.QBEntityCallback, the result callback
// of every request (see QBRequest.performAsync, which calls it on the main thread).
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {

    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
