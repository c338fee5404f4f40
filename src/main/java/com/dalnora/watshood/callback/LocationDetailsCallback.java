/*
 * One-method listener delivering a LocationItem to implementers through onSuccess.
 */
package com.dalnora.watshood.callback;

import com.dalnora.watshood.model.LocationItem;

public interface LocationDetailsCallback {
    public void onSuccess(LocationItem item);
}
