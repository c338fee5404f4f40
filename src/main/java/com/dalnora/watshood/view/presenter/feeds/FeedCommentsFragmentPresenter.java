/*
 * Drives the comment list of one feed item. It loads pages of comments from the backend into an
 * injected adapter, posts and edits comments that may carry a picture as multipart requests,
 * deletes comments, and sends like or dislike changes. The constructor fills the @Inject fields
 * through the application component, and init must run next, because every request reads the view
 * and feed item that init stores. Each backend call runs on the io scheduler and delivers its
 * result on the Android main thread, where the adapter and the view's progress bar are updated.
 * The adapter calls back into this class through FeedDetailCommentAdapterListener.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.NewCommentItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailCommentAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.feeds.FeedCommentsFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class FeedCommentsFragmentPresenter implements FeedDetailCommentAdapterListener {

    @Inject
    FeedItemDetailCommentAdapter adapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    StringUtils stringUtils;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    DateUtils dateUtils;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    MentionTextManagerImpl mentionTextManager;

    /**
     * Set only by init. Every request callback reads it, so it is null until init has run.
     */
    private FeedCommentsFragmentView view;

    private NewCommentItem newCommentItem;
    private ArrayList<CommentItem> commentItems;
    private FeedItem feedItem;
    private List<String> videoUriList;

    /**
     * Count of pages loaded so far. Each request asks for commentsPage + 1, so the first request
     * after a refresh asks for page 1.
     */
    private int commentsPage = 0;

    /**
     * Holds the isLoadMore flag from the last successful response. While it is false,
     * loadComments(false) returns without sending a request.
     */
    private boolean commentsLoadMore = false;

    public FeedCommentsFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        commentItems = new ArrayList<>();
        newCommentItem = new NewCommentItem();
    }

    /**
     * Stores the view and feed item, then wires the adapter to the view. It must be called before
     * loadComments or any comment action, since those dereference view and feedItem.
     */
    public void init(FeedCommentsFragmentView view, FeedItem feedItem) {
        this.view = view;
        this.feedItem = feedItem;
        setupAdapter();
    }

    public void focusOnNewComment(RecyclerView.ViewHolder viewHolder) {
        adapter.focusOnNewComment(viewHolder);
    }

    /**
     * Gives the adapter the view's context and the mention manager, registers this presenter as
     * its listener and allows adding comments, all before the adapter is handed to the recycler
     * view.
     */
    public void setupAdapter() {
        adapter.setContext(view.getViewContext());
        adapter.setMentionTextManager(mentionTextManager);
        adapter.setListener(this);
        adapter.setAddCommentAllowed(true);
        view.setupRecyclerView(adapter);
    }

    /**
     * With isRefresh true, restarts from page 1 and replaces the adapter contents. With false,
     * appends the next page, but only if the last response reported more pages. After a successful
     * page that reports more, it calls itself with false, so one refresh keeps fetching pages
     * until isLoadMore is false. For example, with three pages it requests pages 1, 2 and 3, and
     * commentsPage ends at 3.
     */
    public void loadComments(boolean isRefresh) {
        if (!isRefresh) {
            if (!commentsLoadMore) {
                return;
            }
        } else {
            // Resetting to 0 makes the request below ask for page 1.
            commentsPage = 0;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getCommentsOnFeed(user.getId(), user.getKey(),
                        feedItem.getId(), commentsPage + 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                if (isRefresh) {
                                    adapter.setCommentItems(model.getUserData().getCommentItems());
                                } else {
                                    adapter.addCommentItems(model.getUserData().getCommentItems());
                                }
                                // Advanced only after a successful page, so after a failure the
                                // next non-refresh call asks for the same page again.
                                commentsPage++;
                                // The new-comment row is turned on only once the server reports no
                                // further pages.
                                adapter.setShowNewComment(!model.getUserData().isLoadMore());
                                commentsLoadMore = model.getUserData().isLoadMore();
                                if (commentsLoadMore) {
                                    loadComments(false);
                                }
                            } else {
                                // On an unsuccessful response, the new-comment row shows only when
                                // the response carries no user data.
                                adapter.setShowNewComment(model.getUserData() == null);
                                Log.i("Load comments", model.getMessage());
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            // Network or parsing errors leave commentsPage and commentsLoadMore
                            // unchanged.
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    public void setNewCommentImage(Uri pictureUri, NewCommentViewHolder newCommentViewHolder) {
        adapter.setNewCommentPictureUri(pictureUri, newCommentViewHolder);
    }

    public void clearNewComment(NewCommentViewHolder newCommentViewHolder) {
        adapter.clearNewComment(newCommentViewHolder);
    }

    @Override
    public void makeComment(String s, final Uri pictureUri) {
        if (stringUtils.isBlankOrEmpty(s) && pictureUri == null) {
            view.showErrorText("Please enter a comment");
            return;
        }

        view.showProgressBar();
        final User user = userLoginManager.getUserProfile();
        MultipartBody.Part part = null;
        // With no picture, part stays null and the request is sent with the text fields only. With
        // a picture, it is packed under the part name "picture" along with the user name.
        if (pictureUri != null) {
            part = multipartUtils.getPictureInMultiPart(
                    view.getViewContext(), pictureUri,
                    user.getUserName(), "picture"
            );
        }
        // Numeric ids are turned into strings with Integer.toString and wrapped as request bodies,
        // like the key and text, so every field travels in the multipart form.
        multiPartBackendAPIProvider.getMultiPartBackendAPI().postComment(
                UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                UtilityMethods.getRequestBody(user.getKey()),
                UtilityMethods.getRequestBody(Integer.toString(feedItem.getId())),
                UtilityMethods.getRequestBody(s),
                part
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.commentSuccessfullyPosted();
                        if (null != model.getUserData()) {
                            CommentItem addedComment = model.getUserData();
                            // Sets the owner id locally to the current user, so
                            // onCommentLongClicked later recognises the new comment as the user's
                            // own and offers to edit it.
                            addedComment.setOwnerId(user.getId());
                            adapter.addCommentItem(addedComment);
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
    public void editComment(String commentText, Uri pictureUri, int commentId) {
        if (stringUtils.isBlankOrEmpty(commentText) && pictureUri == null) {
            view.showErrorText("Please enter a comment");
            return;
        }

        view.showProgressBar();
        final User user = userLoginManager.getUserProfile();
        MultipartBody.Part part = null;
        if (pictureUri != null) {
            part = multipartUtils.getPictureInMultiPart(
                    view.getViewContext(), pictureUri,
                    user.getUserName(), "picture"
            );
        }
        multiPartBackendAPIProvider.getMultiPartBackendAPI().editComment(
                UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                UtilityMethods.getRequestBody(user.getKey()),
                UtilityMethods.getRequestBody(Integer.toString(commentId)),
                UtilityMethods.getRequestBody(commentText),
                part
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        if (null != model.getUserData()) {
                            CommentItem addedComment = model.getUserData();
                            // Sets the owner again so the replaced item can still be edited by a
                            // long click.
                            addedComment.setOwnerId(user.getId());
                            adapter.commentSuccessfullyEdited(addedComment);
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
    public void openImage(String pictureUrl) {
        List<String> pictureList = new ArrayList<>();
        pictureList.add(pictureUrl);
        view.openImages(pictureList, 0);
    }

    /**
     * Removes the comment from the adapter only after the server reports success. A failed delete
     * leaves the list unchanged and shows the server message.
     */
    public void deleteComment(CommentItem commentItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .deleteCommentOnFeed(
                        user.getId(), user.getKey(), commentItem.getId()
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                view.showSuccessText(model.getMessage());
                                adapter.removeComment(commentItem);
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        view.onTagUserNameClicked(userName);
    }

    public void showCommentToEdit(CommentItem commentItem, RecyclerView.ViewHolder newCommentViewHolder) {
        adapter.showItemToEdit(commentItem, newCommentViewHolder);
    }

    @Override
    public void onLikeClicked(CommentItem commentItem) {
        boolean likeStatus = commentItem.getLikeType() == LikeStatus.LIKE;
        if (likeStatus) {
            likeDislikeComment(
                    commentItem.getId(), LikeStatus.NONE, commentItem.getLikeCount() - 1,
                    commentItem.getDislikeCount()
            );
        } else {
            likeDislikeComment(
                    commentItem.getId(), LikeStatus.LIKE, commentItem.getLikeCount() + 1,
                    commentItem.getDislikeCount()
            );
        }
    }

    @Override
    public void onDislikeClicked(CommentItem commentItem) {
        boolean dislikeStatus = commentItem.getLikeType() == LikeStatus.DISLIKE;
        if (dislikeStatus) {
            likeDislikeComment(
                    commentItem.getId(), LikeStatus.NONE,
                    commentItem.getLikeCount(), commentItem.getDislikeCount() - 1
            );
        } else {
            likeDislikeComment(
                    commentItem.getId(), LikeStatus.DISLIKE,
                    commentItem.getLikeCount(), commentItem.getDislikeCount() + 1
            );
        }
    }

    /**
     * The caller computes the new counts, and they reach the adapter only after the server accepts
     * the status, so the display never runs ahead of the backend. The request reuses
     * likeDislikeFeed with item type COMMENT. subscribeOn placed after observeOn still runs the
     * request on the io scheduler, since it governs the upstream subscription wherever it appears.
     */
    private void likeDislikeComment(int commentId, final LikeStatus likeStatus,
                                    final int likeCount, final int dislikeCount) {
        final User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .likeDislikeFeed(
                        user.getId(), user.getKey(), commentId,
                        likeStatus.toString(), LikeItemType.COMMENT.toString()
                )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                adapter.updateLikeStatusOfCommentItem(commentId, likeStatus, likeCount, dislikeCount);
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                            view.hideProgressBar();
                        }, throwable -> {
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        }
                );
    }
}
