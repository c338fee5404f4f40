/*
 * One-method listener that hands implementers a Bitmap through onSuccess, its only method.
 */
package com.dalnora.watshood.callback;

import android.graphics.Bitmap;

public interface ImageDecodeCallback {
    public void onSuccess(Bitmap bitmap);
}
