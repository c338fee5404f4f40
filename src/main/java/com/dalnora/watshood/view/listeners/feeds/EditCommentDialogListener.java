package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.CommentItem;

/**
 * Interface used to create communication between EditCommentDialogFragment and calling Activity
 */
public interface EditCommentDialogListener {

    /**
     * Called when edit option is selected
     *
     * @param comment edited comment item
     */
    void editComment(CommentItem comment);

    /**
     * Called when delete option is selected
     *
     * @param comment deleted comment item
     */
    void deleteComment(CommentItem comment);
}
