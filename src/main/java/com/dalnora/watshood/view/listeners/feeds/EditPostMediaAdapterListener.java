package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.MediaItem;

/**
 * Interface used to create communication between EditPostMediaItemAdapter and calling Fragment
 */
public interface EditPostMediaAdapterListener {

    /**
     * Called to open media gallery or camera
     *
     * @param postMediaType media item that can be added (photo/video)
     */
    void openSelectMediaItem(PostMediaType postMediaType);

    /**
     * Called when a media item is added to remove list
     *
     * @param mediaItem removed media item
     */
    void removeFromOriginalList(MediaItem mediaItem);

    /**
     * Called when a media item is removed
     */
    void onMediaItemRemoved();

    /** Add selected item in the list to be removed */
    void addUrlToRemoveList(String imageUrl, int adapterCount);
}
