/*
 * Declares a detail screen for a single rundown item. It covers progress and text feedback,
 * sharing, removing and flagging the item, and images, videos and YouTube. It also covers likes,
 * comments with image selection and edit dialogs, a map location and profile navigation. The
 * interface is marked deprecated, so the compiler warns wherever it is still implemented or used.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

@Deprecated public interface RundownDetailItemFragmentView {
    void showProgressBar();
    void hideProgressBar();
    void showErrorText(String error);
    void showSuccessText(String success);
    void shareFeedItem(RundownDetailItem item);
    void removeFeedItemFromView(RundownDetailItem item);
    void flagFeedItem(RundownDetailItem item);
    Context getViewContext();
    void showYoutubeVideo(String itemId);
    /**
     * Takes the image list and the index of the image to open first.
     */
    void openImages(List<String> lst, int index);
    void openVideoItem(String itemId);
    void showTotalLikes(int value);
    /**
     * The caller passes a ready-made FeedPhotoVideoItemsAdapter for the media list.
     */
    void setFeedPhotoVideoItemsAdapter(FeedPhotoVideoItemsAdapter adapter);
    void setShowBackground(String title, String mediaImg);
    void goToMyProfile();
    /**
     * The user is identified by a String name and an int id.
     */
    void showUserProfile(String userName, int userId);
    void setCommentsInRecyclerView(FeedItemDetailCommentAdapter adapter);
    void openLocationInMap(double latitude, double longitude);
    void setLikeDislikeStatus(LikeStatus status);
    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);
    /**
     * Takes the raw backend CommentResponseModel rather than a CommentItem.
     */
    void setCommentInItem(CommentResponseModel response);
    void setFeedDetail(String userName, int viewCount);
    void commentSuccessfullyPosted();
    void selectCommentImage();
    /**
     * Besides getViewContext, this is the only method that returns a value: a boolean from the
     * edit/delete dialog.
     */
    boolean showRundownEditDeleteDialog();
    void showEditCommentDialog(CommentItem commentItem);
}
