/*
 * One-method listener delivering a CommentResponseModel to implementers through commentsLoaded.
 */
package com.dalnora.watshood.callback;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;

public interface LoadCommentsCallback {
    public void commentsLoaded(CommentResponseModel responseModel);
}
