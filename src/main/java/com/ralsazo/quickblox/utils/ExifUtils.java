package com.ralsazo.quickblox.utils;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

/**
 * Reads the rotation an image's EXIF data asks for.
 */
public class ExifUtils {

    private static final String TAG = ExifUtils.class.getSimpleName();

    public ExifUtils() {
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) stored in the image at the uri; 0 when
     * the image has no orientation tag or cannot be read.
     */
    public int getExifOrientation(Context context, Uri uri) {
        if (context == null || uri == null) {
            return 0;
        }
        InputStream stream = null;
        try {
            String scheme = uri.getScheme();
            ExifInterface exif;
            if (scheme == null || "file".equals(scheme)) {
                exif = new ExifInterface(uri.getPath());
            } else {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    return 0;
                }
                exif = new ExifInterface(stream);
            }
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Log.w(TAG, "No EXIF orientation for " + uri, e);
            return 0;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
