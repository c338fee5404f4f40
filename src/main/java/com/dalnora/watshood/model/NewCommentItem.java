/*
 * Two fields set only by callers, with no JSON mapping.
 */
package com.dalnora.watshood.model;

/**
 * The state of the comment box of a post: whether it edits an existing comment and which one
 * (-1 when it writes a new comment).
 */
public class NewCommentItem {

    /**
     * Starts at -1 rather than 0, so a fresh object names no comment before setCommentId is
     * called; editComment starts false.
     */
    private int commentId = -1;
    private boolean editComment;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public boolean getEditComment() {
        return editComment;
    }

    public void setEditComment(boolean editComment) {
        this.editComment = editComment;
    }

}
