package com.ralsazo.quickblox.imagepick;

import java.io.File;

/**
 * Told the outcome of an image pick started with ImagePickHelperOld; requestCode is the one the
 * pick was started with.
 */
public interface OnImagePickedListener {

    void onImagePicked(int requestCode, File file);

    void onImagePickError(int requestCode, Exception e);

    void onImagePickClosed(int requestCode);
}
