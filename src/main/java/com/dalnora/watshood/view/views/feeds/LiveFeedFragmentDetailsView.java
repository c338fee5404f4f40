package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

/**
 * Declares the detail screen for live feeds. The caller pushes the title, user, time, location and
 * counts, sets up a FeedItemDetailCommentAdapter, and starts the stream with showLiveVideoPlayer.
 */
public interface LiveFeedFragmentDetailsView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void setupRecyclerView(FeedItemDetailCommentAdapter commentAdapter);

    void setViewCount(int viewCount);

    void setFeedTitle(String feedTitle);

    void setFeedUserName(String userNameStr);

    void setFeedLocaiton(String locationStr);

    void setFeedTime(String timeStr);

    void setFeedProfilePicture(String pictureUrlStr);

    void setDislikeCount(int disLikesCount);

    void setLikeCount(int likesCount);

    void setLocation(String locationStr);

    void setCommentCount(int commentCount);

    void setShareCount(int shareCount);

    void commentSuccessfullyPosted();

    void selectCommentImage();

    void setLikeStatus(LikeType likeType, LikeStatus likeStatus);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void removeFeedItemFromView(FeedDetailItem feedDetailItem);

    /**
     * Takes image URLs plus a starting index.
     */
    void openImages(List<String> imageUrls, int currentItemPosition);

    void showLocation(boolean locationVisible);

    void showUserProfile(String userProfileId, int itemPosition);

    void showEditCommentDialog(CommentItem commentItem);

    void showTotalLikes(int pageNumber);

    /**
     * Takes a stream video id, not a URL.
     */
    void showLiveVideoPlayer(String streamVideoId);
}
