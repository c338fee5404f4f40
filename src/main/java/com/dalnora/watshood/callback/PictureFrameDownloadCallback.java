/*
 * One-method listener delivering a PictureFrameItem to implementers through
 * onPictureFrameDownloaded.
 */
package com.dalnora.watshood.callback;

import com.dalnora.watshood.model.PictureFrameItem;

public interface PictureFrameDownloadCallback {
    public void onPictureFrameDownloaded(PictureFrameItem item);
}
