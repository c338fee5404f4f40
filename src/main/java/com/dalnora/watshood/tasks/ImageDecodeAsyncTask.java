/*
 * Decodes through DecoderUtils in the task's background step. The field is injected in the
 * constructor, so it is set before the task can run. Subclasses supply onResult and onException.
 */
package com.dalnora.watshood.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DecoderUtils;
import com.ralsazo.quickblox.core.BaseAsyncTask;

import javax.inject.Inject;

/**
 * Decodes the image at a Uri off the main thread, scaled down to about the requested size and
 * turned as its EXIF data asks (DecoderUtils does the decoding). The bitmap, or the exception,
 * arrives on the main thread in onResult or onException.
 */
public abstract class ImageDecodeAsyncTask extends BaseAsyncTask<Uri, Void, Bitmap> {

    @Inject
    DecoderUtils decoderUtils;

    private final Context context;
    private final int reqWidth;
    private final int reqHeight;

    public ImageDecodeAsyncTask(Context context, int reqWidth, int reqHeight) {
        // The application context is kept so a running decode holds no activity.
        this.context = context.getApplicationContext();
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public Bitmap performInBackground(Uri... uris) throws Exception {
        // Only the first Uri is decoded; any further ones are ignored.
        return decoderUtils.decode(context, uris[0], reqWidth, reqHeight);
    }
}
