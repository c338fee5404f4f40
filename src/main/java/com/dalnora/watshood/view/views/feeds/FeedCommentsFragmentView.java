package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;

import java.util.List;

/**
 * Declares the comments screen. The caller passes in a FeedItemDetailCommentAdapter and gets
 * callbacks for profile taps, tag taps and comment edits.
 */
public interface FeedCommentsFragmentView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void setupRecyclerView(FeedItemDetailCommentAdapter commentAdapter);

    void showUserProfile(String userId, int itemPosition);

    void showEditCommentDialog(CommentItem comment);

    void commentSuccessfullyPosted();

    void onTagUserNameClicked(String tagName);

    void selectCommentImage();

    /**
     * Takes the list of image URLs and the index to start at.
     */
    void openImages(List<String> imageUrls, int currentItemPosition);
}
