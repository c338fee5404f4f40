package com.dalnora.watshood.view.listeners.feeds;

import android.net.Uri;

import com.dalnora.watshood.model.CommentItem;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

/**
 * Interface used to create communication between FeedDetailCommentAdapter and calling Activity
 */
public interface FeedDetailCommentAdapterListener extends TagUserClickListener {

    /**
     * This method is called when a comment is created
     *
     * @param commentEditText entered comment string
     * @param commentImageUri entered image uri
     */
    void makeComment(String commentEditText, Uri commentImageUri);

    /**
     * Sends the changed text and image of a comment. The adapter position identifies which row to
     * update once the change is done.
     */
    void editComment(String commentText, Uri uri, int adapterPosition);

    /**
     * This method is called when Like button is clicked for comment item
     *
     * @param commentItem selected comment item
     */
    void onLikeClicked(CommentItem commentItem);

    /**
     * This method is called when Dislike button is clicked for comment item
     *
     * @param commentItem selected comment item
     */
    void onDislikeClicked(CommentItem commentItem);

    /**
     * This method is called to open picture intent
     */
    void openPictureIntent();

    /**
     * This method is called to open image
     */
    void openImage(String imgUrl);

    /**
     * This method is called to open option to edit delete comment
     *
     * @param commentItem selected comment item
     *
     * @return true if callback is consumed
     */
    boolean onCommentLongClicked(CommentItem commentItem);
}
