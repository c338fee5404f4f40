package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

/**
 * Declares the detail screen for one feed item. Its caller pushes the content into it piece by
 * piece: title, description, background, user, time, location and the view, like, dislike, comment
 * and share counts. It wires two lists, comments through FeedItemDetailCommentAdapter and photos
 * or videos through FeedPhotoVideoItemsAdapter. Action calls cover flagging, sharing, removing the
 * item, opening media, a map and profiles.
 */
public interface FeedFragmentDetailsView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void setupRecyclerView(FeedItemDetailCommentAdapter commentAdapter);

    void showUserProfile(String userProfileId, int itemPosition);

    void showEstablishmentDetails(EstablishmentItem establishmentItem);

    void showEventDetails(UpcomingEventItem upcomingEventItem);

    /**
     * Takes a color string and an image URL together; the implementing view picks how to combine
     * them.
     */
    void setShowBackground(String backgroundColor, String backgroundImageUrl);

    void setFeedTitle(String feedTitle);

    /**
     * The flag says whether the text is translated; it picks the translate or untranslate button.
     */
    void setDescriptionText(String descriptionText, boolean isTranslated);

    void setupFeedImagesRecyclerView(FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter);

    void openVideoItem(String videoUrlStr);

    void showYoutubeVideo(String videoUrlStr);

    void setFeedUserName(String userNameStr);

    void setFeedLocaiton(String locationStr);

    void setFeedTime(String timeStr);

    void setFeedProfilePicture(String pictureUrlStr);

    void showEditCommentDialog(CommentItem comment);

    /**
     * feedType is a bare int rather than an enum.
     */
    void setFeedDetail(String feedDetailStr, int feedType);

    void setViewCount(int viewCount);

    void setLikesCount(int likesCount);

    void setDisLikesCount(int disLikesCount);

    void setLocation(String locationStr);

    void setCommentCount(int commentCount);

    void setShareCount(int shareCount);

    void commentSuccessfullyPosted();

    void onTagUserNameClicked(String tagName);

    void selectCommentImage();

    /**
     * The type and status enums arrive as a pair, so one call can set any like or dislike button
     * state.
     */
    void setLikeStatus(LikeType likeType, LikeStatus likeStatus);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    /**
     * Receives the item itself, so the view can tell which entry to drop.
     */
    void removeFeedItemFromView(FeedDetailItem feedDetailItem);

    /**
     * The feed item passes in at setup, so the receiver can be tied to that item.
     */
    void initializeBroadcastReceiver(FeedDetailItem feedDetailItem);

    void openImages(List<String> imageUrls, int currentItemPosition);

    /**
     * Takes coordinates as doubles.
     */
    void openLocationInMap(double latitude, double longitude);

    void showLocation(boolean locationVisible);

    /**
     * As elsewhere in these views, the int is a page number.
     */
    void showTotalLikes(int pageNumber);
}
