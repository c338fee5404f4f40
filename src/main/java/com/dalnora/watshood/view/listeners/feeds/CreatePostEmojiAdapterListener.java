package com.dalnora.watshood.view.listeners.feeds;

/**
 * Interface used to create communication between CreatePostEmojiAdapter and calling fragment
 */
public interface CreatePostEmojiAdapterListener {

    /**
     * Set Selected emoji in the post
     *
     * @param unicode Unicode of the selected emoji
     */
    void setEmojiInStatus(String unicode);
}
