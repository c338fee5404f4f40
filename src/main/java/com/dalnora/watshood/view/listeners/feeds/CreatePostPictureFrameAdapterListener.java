package com.dalnora.watshood.view.listeners.feeds;

import android.graphics.Bitmap;

/**
 * Interface used to create communication between CreatePostPictureFrameAdapter and calling fragment
 */
public interface CreatePostPictureFrameAdapterListener {

    /**
     * Set Selected background in the post
     *
     * @param selectedFrame Bitmap of the selected frame
     */
    void onFrameSelected(Bitmap selectedFrame);
}
