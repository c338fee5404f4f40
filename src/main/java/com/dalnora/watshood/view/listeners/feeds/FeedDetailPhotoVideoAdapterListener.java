package com.dalnora.watshood.view.listeners.feeds;

import java.util.List;

/**
 * Interface used to create communication between FeedDetailPhotoVideoAdapter and calling Activity
 */
public interface FeedDetailPhotoVideoAdapterListener {

    /**
     * This method is called when picture item is clicked
     */
    void openImages(List<String> feedImages, int position);

    /**
     * This method is called when video item is clicked
     *
     * @param position selected item video item position
     */
    void openVideoItem(int position);
}
