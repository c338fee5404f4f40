package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.CreatePostBackgroundItem;

/**
 * Interface used to create communication between CreatePostBackgroundImageAdapter and calling fragment
 */
public interface CreatePostBackgroundImageAdapterListener {

    /**
     * Set Selected background in the post
     *
     * @param createPostBackgroundItem Item to set as background in the post
     */
    void setBackgroundInPost(CreatePostBackgroundItem createPostBackgroundItem);
}
