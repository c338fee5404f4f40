/*
 * Declares a rundown feed detail screen. It carries most of the deprecated rundown item view's
 * members, with changes to media, background and layout setup. Media is set from the
 * RundownDetailItem itself instead of a prebuilt adapter. New members set up the whole rundown
 * layout in one call and can hide the photo and video area.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

public interface RundownFeedDetaiFragmentView {
    void showProgressBar();
    void hideProgressBar();
    void showErrorText(String error);
    void showSuccessText(String success);
    void shareFeedItem(RundownDetailItem item);
    void removeFeedItemFromView(RundownDetailItem item);
    void flagFeedItem(RundownDetailItem item);
    Context getViewContext();
    void showYoutubeVideo(String itemId);
    void openImages(List<String> lst, int index);
    void openVideoItem(String itemId);
    void showTotalLikes(int value);
    /**
     * Takes the RundownDetailItem rather than an adapter, so the screen derives the media list
     * itself.
     */
    void setFeedPhotoVideoItemsAdapter(RundownDetailItem detailItem);
    void setShowBackground(String title, String mediaImg);
    /**
     * Sets the description and view count on the background, separately from setShowBackground,
     * which sets the title and image.
     */
    void setFeedDetailInBackground(String description, int viewCount);
    void goToMyProfile();
    /**
     * Here the user is identified by a String id and an int profile id.
     */
    void showUserProfile(String userId, int profileId);
    void setCommentsInRecyclerView(FeedItemDetailCommentAdapter adapter);
    void openLocationInMap(double latitude, double longitude);
    void setLikeDislikeStatus(LikeStatus status);
    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);
    void setCommentInItem(CommentResponseModel response);
    void setFeedDetail(String userName, int viewCount);
    void commentSuccessfullyPosted();
    void selectCommentImage();
    boolean showRundownEditDeleteDialog();
    void showEditCommentDialog(CommentItem commentItem);
    /**
     * Sets the description, title, view count and follows label in one call instead of through
     * separate setters.
     */
    void setupRundownView(String description, String title, int viewCount, String followsLabel);
    /**
     * Lets the caller hide the media area, for example when there are no photos or videos to show.
     */
    void hideFeedPhotoVideo();
}
