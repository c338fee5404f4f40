/*
 * One-method listener: implementers receive a CreatePostBackgroundItem through
 * onPictureBackgroundTextDownloaded.
 */
package com.dalnora.watshood.callback;

import com.dalnora.watshood.model.CreatePostBackgroundItem;

public interface CreatePostBackgroundDownloadCallback {
    public void onPictureBackgroundTextDownloaded(CreatePostBackgroundItem item);
}
