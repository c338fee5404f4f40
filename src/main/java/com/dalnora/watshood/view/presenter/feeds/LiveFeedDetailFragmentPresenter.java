/*
 * Drives a live-feed detail screen. init binds the view and a LiveItem, wires the comment adapter,
 * shows header fields from the LiveItem, and then fetches the full feed details. On success those
 * details fill in the counts, location, like state and comments, and start a paged comment load.
 * The other public methods answer user actions on the feed and its comments: liking, posting,
 * editing, deleting, flagging, removing and opening profiles, video or images. Each network action
 * runs on the io scheduler, delivers its result on the Android main thread, and shows the progress
 * bar before the request and hides it on both success and error. init must run first, because
 * almost every method dereferences view, and many also dereference liveItem.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.NewCommentItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailCommentAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.feeds.LiveFeedFragmentDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class LiveFeedDetailFragmentPresenter implements FeedDetailCommentAdapterListener {
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;
    @Inject
    LocationAPIProvider locationAPIProvider;
    @Inject
    TranslateAPIProvider translateAPIProvider;
    @Inject
    StringUtils stringUtils;
    @Inject
    MultipartUtils multipartUtils;
    @Inject
    FeedItemDetailCommentAdapter adapter;
    @Inject
    MentionTextManagerImpl mentionTextManager;
    @Inject
    PushNotificationManager pushNotificationManager;
    @Inject
    DateUtils dateUtils;
    /**
     * Set only by init, together with view; until then the methods that use it fail or do nothing.
     */
    private List<String> videoUriList;
    private LiveItem liveItem;
    private LiveFeedFragmentDetailsView view;
    /**
     * Null until loadFeedDetails succeeds, so onLikeCountClicked does nothing before the details
     * arrive.
     */
    private FeedDetailItem feedDetailItem;
    /**
     * Count of comment pages loaded so far; the request asks for commentsPage + 1, so server pages
     * start at 1.
     */
    private int commentsPage = 0;
    /**
     * Copied from the server's isLoadMore flag after each successful page; while false,
     * loadComments(false) returns without a request.
     */
    private boolean commentsLoadMore = false;
    private ArrayList<CommentItem> commentItems;
    private NewCommentItem newCommentItem;

    public LiveFeedDetailFragmentPresenter() {
        // Injection has to happen first, because the @Inject fields are null until the application
        // component fills them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        commentItems = new ArrayList<>();
        newCommentItem = new NewCommentItem();
    }

    public boolean showEditDeleteButton(FeedDetailItemType type) {
        return (type == FeedDetailItemType.MY_PROFILE_ITEM || type == FeedDetailItemType.MY_ESTABLISHMENT_ITEM
                || type == FeedDetailItemType.MY_EVENT_ITEM);
    }


    /**
     * Toggles: a comment already liked is reset to NONE with one like fewer, otherwise it becomes
     * LIKE with one more. For example, a liked comment with 5 likes sends NONE and 4. The dislike
     * count passes through unchanged.
     */
    @Override
    public void onLikeClicked(CommentItem commentItem) {
        if (commentItem.getLikeType() == LikeStatus.LIKE) {
            likeDislikeComment(commentItem.getId(), LikeStatus.NONE, commentItem.getLikeCount() - 1, commentItem.getDislikeCount());
        } else {
            likeDislikeComment(commentItem.getId(), LikeStatus.LIKE, commentItem.getLikeCount() + 1, commentItem.getDislikeCount());
        }
    }

    /**
     * Mirrors onLikeClicked on the dislike side, for example a disliked comment with 3 dislikes
     * sends NONE and 2. The like count stays the same.
     */
    @Override
    public void onDislikeClicked(CommentItem commentItem) {
        if (commentItem.getLikeType() == LikeStatus.DISLIKE) {
            likeDislikeComment(commentItem.getId(), LikeStatus.NONE, commentItem.getLikeCount(), commentItem.getDislikeCount() - 1);
        } else {
            likeDislikeComment(commentItem.getId(), LikeStatus.DISLIKE, commentItem.getLikeCount(), commentItem.getDislikeCount() + 1);
        }
    }

    /**
     * The counts are computed by the caller and applied to the adapter only after the server
     * reports success, so a failed request leaves the displayed counts as they were.
     */
    private void likeDislikeComment(int commentId, LikeStatus action, int likeCount, int disLikeCount) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(), commentId, action.toString(), LikeItemType.COMMENT.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        adapter.updateLikeStatusOfCommentItem(commentId, action, likeCount, disLikeCount);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    /**
     * Builds a FeedDetailItem from the live item, so the flag flow can work even before
     * feedDetailItem is loaded; it does nothing while liveItem is null.
     */
    public void onPostFlagClicked() {
        if (liveItem != null) {
            FeedDetailItem feedDetailItem = new FeedDetailItem(liveItem);
            view.flagFeedItem(feedDetailItem);
        }
    }

    /**
     * Order matters: view must be set before setupAdapter reads its context, and liveItem before
     * setViews reads it. The detail request starts last, once the header already shows the
     * LiveItem's own data.
     */
    public void init(LiveFeedFragmentDetailsView view, LiveItem feedItem) {
        this.view = view;
        this.liveItem = feedItem;
        setupAdapter();
        setViews(feedItem);
        loadFeedDetails(feedItem.getId());
    }

    public void userImageClicked() {
        view.showUserProfile(liveItem.getName(), liveItem.getObjectId());
    }

    /**
     * Sends the string form of LikeStatus.NONE whenever existingAction is NONE, and the string
     * form of likeDislikeUpdateAction otherwise. Either way the view receives both values on
     * success and works out the new state itself.
     */
    public void likeDislikeFeed(LikeType likeDislikeUpdateAction, LikeStatus existingAction) {
        if (liveItem == null) {
            return;
        }
        view.showProgressBar();
        String action = existingAction == LikeStatus.NONE ? LikeStatus.NONE.toString() : likeDislikeUpdateAction.toString();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(), liveItem.getId(),
                action, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.setLikeStatus(likeDislikeUpdateAction, existingAction);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Delegates to the adapter, which owns the new-comment row.
     */
    public void focusOnNewComment(RecyclerView.ViewHolder viewHolder) {
        adapter.focusOnNewComment(viewHolder);
    }

    /**
     * Does nothing without a live item or when its stream id is blank.
     */
    public void openLiveVideo() {
        if (liveItem != null && stringUtils.isNotBlankOrEmpty(liveItem.getLiveStreamId())) {
            view.showLiveVideoPlayer(liveItem.getLiveStreamId());
        }
    }


    /**
     * Only opens the likes list when feed details have loaded and at least one like or dislike
     * exists, so a feed with 0 likes and 0 dislikes ignores the click.
     */
    public void onLikeCountClicked() {
        if (feedDetailItem != null && (feedDetailItem.getTotalLikes() > 0 || feedDetailItem.getTotalDisLikes() > 0)) {
            view.showTotalLikes(feedDetailItem.getId());
        }
    }

    /**
     * Registers this presenter as the adapter's listener, so comment likes, posts, edits, long
     * clicks and image taps come back to the override methods below.
     */
    public void setupAdapter() {
        adapter.setContext(view.getViewContext());
        adapter.setMentionTextManager(mentionTextManager);
        adapter.setListener(this);
        adapter.setAddCommentAllowed(true);
        view.setupRecyclerView(adapter);
    }

    /**
     * The profile picture is read from the field and the rest from the parameter; init passes the
     * same object for both, so the two agree there.
     */
    private void setViews(LiveItem liveItem) {
        view.setFeedProfilePicture(this.liveItem.getProfilePicture());
        view.setFeedUserName(liveItem.getName());
        view.setFeedTime(liveItem.getTimeAgo());
        view.showLocation(false);
        view.setFeedTitle(liveItem.getTitle());
    }

    /**
     * Stores the detail item first so that later like-count clicks can use it. Each header field
     * is then overwritten with server values, except the profile picture, which still comes from
     * liveItem.
     */
    private void setViewsWithFeedDetail(FeedDetailItem feedDetailItem) {
        this.feedDetailItem = feedDetailItem;
        view.setFeedProfilePicture(liveItem.getProfilePicture());
        view.setFeedUserName(feedDetailItem.getName());
        view.setViewCount(feedDetailItem.getTotalViews());
        // Falls back to formatting the raw date when the server sends an empty timeAgo string.
        view.setFeedTime(feedDetailItem.getTimeAgo().isEmpty() ? dateUtils.getTimeAgoString(feedDetailItem.getDate()) : feedDetailItem.getTimeAgo());
        view.setShareCount(feedDetailItem.getTotalShares());
        view.setCommentCount(feedDetailItem.getTotalComments());
        view.setLikeCount(feedDetailItem.getTotalLikes());
        view.setDislikeCount(feedDetailItem.getTotalDisLikes());
        view.setFeedTitle(feedDetailItem.getTitle());
        if (feedDetailItem.getLocation() != null && stringUtils.isNotBlankOrEmpty(feedDetailItem.getLocation().getTitle())) {
            view.setLocation(feedDetailItem.getLocation().getTitle());
            view.showLocation(true);
        } else {
            view.showLocation(false);
        }
        view.setLikeStatus(feedDetailItem.getLikeType(), feedDetailItem.getLikeStatus());
        if (feedDetailItem.getComments() != null) {
            // Shows the comments bundled with the details at once, and loadComments(true) below
            // then replaces them with server page 1.
            adapter.setCommentItems(feedDetailItem.getComments().getCommentItems());
        }
        loadComments(true);
        // Clears any pending push notification for this feed, keyed by the live item's id, once
        // its details are on screen.
        pushNotificationManager.removeNotification(view.getViewContext(), liveItem.getId());
    }

    /**
     * Only one outcome applies: on success the header and comments are refreshed through
     * setViewsWithFeedDetail, and on failure the server message is shown with the view left as
     * init drew it.
     */
    public void loadFeedDetails(int id) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getFeedDetails(user.getId(), user.getKey(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        setViewsWithFeedDetail(model.getUserData());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void loadComments(boolean isLoadMore) {
        // true restarts from the first page; false fetches the next page if more are available
        if (isLoadMore) {
            commentsPage = 0;
        } else {
            if (!commentsLoadMore) {
                return;
            }
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // Example: after a reset commentsPage is 0, so page 1 is requested; success raises it to
        // 1, and the next load-more asks for page 2.
        backendAPIProvider.getBackendApi().getCommentsOnFeed(user.getId(), user.getKey(), liveItem.getId(), commentsPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        // A reset replaces the adapter's list, while a follow-up page is appended
                        // to it.
                        if (isLoadMore) {
                            adapter.setCommentItems(model.getUserData().getCommentItems());
                        } else {
                            adapter.addCommentItems(model.getUserData().getCommentItems());
                        }
                        // The counter only advances on success, so a failed page is requested
                        // again with the same number next time.
                        commentsPage++;
                        // The new-comment row is shown only once the server says no further pages
                        // remain.
                        adapter.setShowNewComment(!model.getUserData().isLoadMore());
                        commentsLoadMore = model.getUserData().isLoadMore();
                    } else {
                        // On a failed response the new-comment row is shown only when the response
                        // carries no data. The message is logged rather than shown to the user,
                        // and commentsLoadMore keeps its earlier value.
                        adapter.setShowNewComment(model.getUserData() != null ? false : true);
                        Log.i("Load comments", model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void setNewCommentImage(Uri newCommentImage, NewCommentViewHolder viewHolder) {
        adapter.setNewCommentPictureUri(newCommentImage, viewHolder);
    }

    public void clearNewComment(NewCommentViewHolder viewHolder) {
        adapter.clearNewComment(viewHolder);
    }

    @Override
    public void makeComment(String comment, Uri commentImageUri) {
        // Either text or an image is enough; only when both are missing is the request skipped.
        if (stringUtils.isBlankOrEmpty(comment) && commentImageUri == null) {
            view.showErrorText("Please enter a comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // Stays null when no image is chosen, and the null part is passed to postComment.
        MultipartBody.Part part = null;
        if (commentImageUri != null) {

            part = multipartUtils.getPictureInMultiPart(view.getViewContext(), commentImageUri, user.getUserName(), "picture");
        }
        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .postComment(UtilityMethods.getRequestBody(Integer.toString(user.getId()))
                        , UtilityMethods.getRequestBody(user.getKey())
                        , UtilityMethods.getRequestBody(Integer.toString(liveItem.getId()))
                        , UtilityMethods.getRequestBody(comment)
                        , part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.commentSuccessfullyPosted();
                        if (model.getUserData() != null) {
                            CommentItem commentItem = model.getUserData();
                            // Marks the new comment as the current user's, which lets
                            // onCommentLongClicked offer editing for it.
                            commentItem.setOwnerId(user.getId());
                            adapter.addCommentItem(commentItem);
                        }
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void editComment(String comment, Uri imageUri, int editItemCommentId) {
        if (stringUtils.isBlankOrEmpty(comment) && imageUri == null) {
            view.showErrorText("Please enter a comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        MultipartBody.Part part = null;
        if (imageUri != null) {

            part = multipartUtils.getPictureInMultiPart(view.getViewContext(), imageUri, user.getUserName(), "picture");
        }
        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .editComment(UtilityMethods.getRequestBody(Integer.toString(user.getId()))
                        , UtilityMethods.getRequestBody(user.getKey())
                        , UtilityMethods.getRequestBody(Integer.toString(editItemCommentId))
                        , UtilityMethods.getRequestBody(comment)
                        , part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        if (model.getUserData() != null) {
                            CommentItem commentItem = model.getUserData();
                            // Sets the owner again so the edited comment stays editable by its
                            // author.
                            commentItem.setOwnerId(user.getId());
                            adapter.commentSuccessfullyEdited(commentItem);
                        }
                        view.commentSuccessfullyPosted();
                        view.showSuccessText(model.getMessage());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openPictureIntent() {
        view.selectCommentImage();
    }

    @Override
    public boolean onCommentLongClicked(CommentItem commentItem) {
        User user = userLoginManager.getUserProfile();
        if (commentItem.getOwnerId() == user.getId()) {
            view.showEditCommentDialog(commentItem);
            return true;
        }
        return false;
    }

    @Override
    public void openImage(String imageUrl) {
        // Wraps the single URL in a one-element list so the shared image viewer opens at index 0.
        List<String> images = new ArrayList<>();
        images.add(imageUrl);
        view.openImages(images, 0);
    }

    /**
     * The result only tells whether a request was started. It is true as soon as the call is sent,
     * before the server answers, and false only when there is no live item.
     */
    public boolean removeFeed() {
        if (liveItem == null) {
            return false;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().removeFeed(user.getId(), user.getKey(), liveItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        // The view receives a new FeedDetailItem built from liveItem, not the
                        // stored feedDetailItem, so removal works even before the details have
                        // loaded.
                        FeedDetailItem feedDetailItem = new FeedDetailItem(liveItem);
                        view.removeFeedItemFromView(feedDetailItem);
                        view.showSuccessText(model.getMessage());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });

        return true;
    }

    /**
     * Flagging requires non-blank comment text. likeStatus is sent to the server as given, and the
     * dialog is passed on so the view can handle it after success.
     */
    public void submitFlagItem(FeedDetailItem feedDetailItem, int likeStatus, String comment, FeedDetailFlagDialog flagDialog) {
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), likeStatus, feedDetailItem.getId(), comment, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                        view.itemFlaggedSuccessfully(flagDialog);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    /**
     * The comment leaves the adapter only after the server confirms the deletion.
     */
    public void deleteComment(CommentItem commentItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .deleteCommentOnFeed(user.getId(), user.getKey(), commentItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                        adapter.removeComment(commentItem);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Delegates to the adapter, which puts the chosen comment into edit mode in the given row.
     */
    public void showCommentToEdit(CommentItem commentItem, RecyclerView.ViewHolder editedCommentViewHolder) {
        adapter.showItemToEdit(commentItem, editedCommentViewHolder);
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // A tagged name gives only the user name, so -1 is passed in the id position.
        view.showUserProfile(userName, -1);
    }
}
