package com.ralsazo.quickblox.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Opening and closing of streams for images and files given by uri.
 */
public class IOUtils {

    private static final String TAG = IOUtils.class.getSimpleName();

    public IOUtils() {
    }

    /**
     * A stream over the uri's content (file, content or android.resource uri); null when it cannot
     * be opened.
     */
    public InputStream openInputStream(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                return new FileInputStream(new File(uri.getPath()));
            }
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            Log.w(TAG, "Cannot open " + uri, e);
            return null;
        }
    }

    /**
     * Closes the stream, if any, and ignores a failure to close.
     */
    public void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Log.w(TAG, "Close failed", e);
        }
    }
}
