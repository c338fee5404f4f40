/*
 * Drives a feed post's detail screen: it fills the view, loads likes and comments from the
 * backend, and handles comment posting, editing, deletion and flagging. init must run first,
 * because it stores the view, wires both adapters, shows the preview data carried by the FeedItem
 * and starts the detail request. When that request succeeds, setViewsWithFeedDetail stores
 * feedDetailItem and starts the comment reload. Most user actions check feedDetailItem for null,
 * since it stays null until then. Every backend call runs on the io scheduler, delivers its result
 * on the Android main thread, and pairs showProgressBar with hideProgressBar on both the success
 * and the error path.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FeedParentType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.NewCommentItem;
import com.dalnora.watshood.model.PostBackground;
import com.dalnora.watshood.model.TranslateModel;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailCommentAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailPhotoVideoAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.feeds.FeedFragmentDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Acts as the listener for both adapters, so taps on comments, likes and media come back here and
 * are turned into view calls or backend requests.
 */
public class FeedDetailFragmentPresenter implements FeedDetailCommentAdapterListener, FeedDetailPhotoVideoAdapterListener {

    /**
     * Filled by the injection in the constructor; all of these are null until that call returns.
     */
    @Inject UserLoginManager userLoginManager;
    @Inject LocationAPIProvider locationAPIProvider;
    @Inject BackendAPIProvider backendAPIProvider;
    @Inject MultiPartBackendAPIProvider multiPartBackendAPIProvider;
    @Inject DateUtils dateUtils;
    @Inject FeedItemDetailCommentAdapter adapter;
    @Inject PushNotificationManager pushNotificationManager;
    @Inject MultipartUtils multipartUtils;
    @Inject FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter;
    @Inject TranslateAPIProvider translateAPIProvider;
    @Inject StringUtils stringUtils;
    @Inject MentionTextManagerImpl mentionTextManager;

    /**
     * Null until init runs, and nearly every method dereferences it, so no other method may be
     * called before init.
     */
    private FeedFragmentDetailsView view;
    /**
     * Full post data from the backend, set only in setViewsWithFeedDetail. The null guards in the
     * action methods depend on it staying null until the detail request succeeds.
     */
    private FeedDetailItem feedDetailItem;
    /**
     * Preview item passed to init. It keeps supplying the profile picture and the large-text flag
     * even after the detail has loaded.
     */
    private FeedItem feedItem;
    /**
     * Number of comment pages loaded so far; the next request asks for commentsPage + 1, so page
     * numbering on the server starts at 1.
     */
    private int commentsPage = 0;
    /**
     * The server's last loadMore answer; a non-reloading loadComments call does nothing while it
     * is false.
     */
    private boolean commentsLoadMore = false;
    private ArrayList<CommentItem> commentItems;
    private NewCommentItem newCommentItem;
    /**
     * Video addresses from the detail response, indexed by the position the media adapter reports;
     * null until the detail arrives.
     */
    private List<String> videoUriList;

    public FeedDetailFragmentPresenter() {
        // Injects the dependencies through the application component before anything else touches
        // the @Inject fields.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        commentItems = new ArrayList<>();
        newCommentItem = new NewCommentItem();
    }

    /**
     * Only the three MY_* item types, which are the user's own profile, establishment and event
     * posts, get edit and delete buttons; any other type, including null, gets false.
     */
    public boolean showEditDeleteButton(FeedDetailItemType feedDetailItemType) {
        if (feedDetailItemType == FeedDetailItemType.MY_PROFILE_ITEM ||
                feedDetailItemType == FeedDetailItemType.MY_ESTABLISHMENT_ITEM ||
                feedDetailItemType == FeedDetailItemType.MY_EVENT_ITEM) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Toggles the like: a liked comment goes to NONE with one like fewer, otherwise it goes to
     * LIKE with one more. For example, 5 likes and 2 dislikes become NONE/4/2 or LIKE/6/2. The
     * dislike count is passed through unchanged.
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
     * Mirror of onLikeClicked for dislikes: 5 likes and 2 dislikes become NONE/5/1 when already
     * disliked, otherwise DISLIKE/5/3, with the like count passed through unchanged.
     */
    @Override
    public void onDislikeClicked(CommentItem commentItem) {
        if (commentItem.getLikeType() == LikeStatus.DISLIKE) {
            likeDislikeComment(commentItem.getId(), LikeStatus.NONE, commentItem.getLikeCount(), commentItem.getDislikeCount() - 1);
        } else {
            likeDislikeComment(commentItem.getId(), LikeStatus.DISLIKE, commentItem.getLikeCount(),commentItem.getDislikeCount() + 1);
        }
    }

    public FeedDetailItem getFeedDetailItem() {
        return feedDetailItem;
    }

    /**
     * The new counts are worked out by the caller and only applied to the adapter after the server
     * accepts the change, so a failed request leaves the comment as it was.
     */
    private void likeDislikeComment(int commentId, LikeStatus likeStatus, int likeCount, int dislikeCount) {
        User user = userLoginManager.getUserProfile();

        view.showProgressBar();
        backendAPIProvider.getBackendApi().likeDislikeFeed(
                user.getId(), user.getKey(), commentId, likeStatus.toString(), LikeItemType.COMMENT.toString()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseModel -> {
                            if (responseModel.isSuccess()) {
                                // The adapter finds the comment by id and overwrites its status
                                // and counts with the precomputed values.
                                adapter.updateLikeStatusOfCommentItem(commentId, likeStatus, likeCount, dislikeCount);
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        });
    }

    /**
     * Ignored until the detail has loaded, because sharing needs the full FeedDetailItem.
     */
    public void onPostShareClicked() {
        if (feedDetailItem != null) {
            view.shareFeedItem(feedDetailItem);
        }
    }

    public void onPostFlagClicked() {
        if (feedDetailItem != null) {
            view.flagFeedItem(feedDetailItem);
        }
    }

    /**
     * Order matters: setupAdapter and setViews both read view, and the detail request is started
     * last so that its callback finds the adapters already attached.
     */
    public void init(FeedFragmentDetailsView feedFragmentDetailsView, FeedItem feedItem) {
        view = feedFragmentDetailsView;
        this.feedItem = feedItem;
        setupAdapter();
        setViews(feedItem);
        loadFeedDetails(feedItem.getId());
    }

    /**
     * Chooses the destination from the parent type: a page opens the establishment, an event opens
     * the event, and a user or a missing parent type opens the poster's profile. Any other parent
     * type does nothing.
     */
    public void userImageClicked() {
        if (feedDetailItem != null) {
            if (feedDetailItem.getParentType() == FeedParentType.PAGE) {
                view.showEstablishmentDetails(new EstablishmentItem(feedDetailItem));
            } else if (feedDetailItem.getParentType() == FeedParentType.EVENT) {
                view.showEventDetails(new UpcomingEventItem(feedDetailItem));
            } else if (feedDetailItem.getParentType() == null || feedDetailItem.getParentType() == FeedParentType.USER) {
                view.showUserProfile(feedDetailItem.getName(), feedDetailItem.getObjectId());
            }
        }
    }

    /**
     * likeType says which reaction is being set and likeStatus whether it is being set or cleared.
     * For example, (LIKE, LIKE) sends LIKE's string and (any type, NONE) sends NONE's string.
     */
    public void likeDislikeFeed(LikeType likeType, LikeStatus likeStatus) {
        if (feedDetailItem == null) return;

        view.showProgressBar();

        String likeStatusString;
        if (likeStatus == LikeStatus.NONE) {
            likeStatusString = LikeStatus.NONE.toString();
        } else {
            likeStatusString = likeType.toString();
        }

        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .likeDislikeFeed(user.getId(), user.getKey(), feedDetailItem.getId(),
                        likeStatusString, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseModel -> {
                            if (responseModel.isSuccess()) {
                                // The view is updated only after the server confirms, using the
                                // same type and status that were sent.
                                view.setLikeStatus(likeType, likeStatus);
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    public void focusOnNewComment(RecyclerView.ViewHolder holder) {
        adapter.focusOnNewComment(holder);
    }

    /**
     * Both adapters get the view's context and this presenter as listener before being attached.
     * Adding comments is switched on here, so the comment list can show its new-comment row.
     */
    public void setupAdapter() {
        adapter.setContext(view.getViewContext());
        adapter.setMentionTextManager(mentionTextManager);
        feedPhotoVideoItemsAdapter.setContext(view.getViewContext());

        adapter.setListener(this); // pass listener

        feedPhotoVideoItemsAdapter.setListener(this);

        adapter.setAddCommentAllowed(true);
        view.setupRecyclerView(adapter); // show list
        view.setupFeedImagesRecyclerView(feedPhotoVideoItemsAdapter);
    }

    /**
     * Reads feedDetailItem without a null check, so this must only be reached after the detail has
     * loaded.
     */
    public void openLocation() {
        LocationItem locationItem = feedDetailItem.getLocation();
        if (locationItem != null) {
            view.openLocationInMap(locationItem.getLatitude(), locationItem.getLongitude());
        }
    }

    /**
     * Opens the list of reactions only when the post has at least one like or dislike; with zero
     * of both the tap is ignored.
     */
    public void onLikeCountClicked() {
        if (feedDetailItem != null) {
            if (feedDetailItem.getTotalLikes() > 0 || feedDetailItem.getTotalDisLikes() > 0) {
                view.showTotalLikes(feedDetailItem.getId());
            }
        }
    }

    /**
     * Sends the post description for translation to "en" and shows the first returned translation,
     * flagging it as translated. A blank description sends no request.
     */
    public void translateText() {
        if (stringUtils.isNotBlankOrEmpty(feedDetailItem.getDescription())) {
            view.showProgressBar();
            translateAPIProvider.getTranslateApi()
                    .translateText(view.getViewContext().getString(R.string.google_maps_key),
                            feedDetailItem.getDescription(), "en", "base")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            responseModel -> {
                                if (responseModel.isSuccess()) {
                                    // Takes the first entry of the translations list and casts it
                                    // to TranslateModel.
                                    TranslateModel translateModel = (TranslateModel) responseModel.getUserData().getTranslations().get(0);
                                    view.setDescriptionText(translateModel.getTranslatedText(), true);
                                } else {
                                    view.showErrorText(responseModel.getMessage());
                                }
                                view.hideProgressBar();
                            },
                            throwable -> {
                                view.showErrorText(throwable.getLocalizedMessage());
                                view.hideProgressBar();
                            }
                    );
        }
    }

    /**
     * Restores the untranslated description; the false flag tells the view that the text is the
     * original.
     */
    public void unTranslateText() {
        view.setDescriptionText(feedDetailItem.getDescription(), false);
    }

    /**
     * Fills the screen at once from the list item, so something is visible while the full detail
     * is still loading.
     */
    private void setViews(FeedItem feedItem) {
        view.setFeedProfilePicture(this.feedItem.getProfilePicture());
        setTextInDescriptionView(feedItem.getPostType(), feedItem.getBackground(), feedItem.getBgColor(), feedItem.getDescription());
        view.setFeedUserName(feedItem.getName());
        view.setFeedTime(feedItem.getTimeAgo());
        // The location row is shown only when a location exists and its title is not blank;
        // otherwise it is hidden.
        if (feedItem.getLocation() != null && stringUtils.isNotBlankOrEmpty(feedItem.getLocation().getTitle())) {
            view.setLocation(feedItem.getLocation().getTitle());
            view.showLocation(true);
        } else {
            view.showLocation(false);
        }
        view.setFeedTitle(feedItem.getTitle());
    }

    /**
     * Picks the layout for the description. A text post with a background and at most 85
     * characters uses the larger size with the background, so 40 characters shows the background
     * and 120 does not. Other media types other than location use the standard size. Text or
     * location posts without a background either have a video link stripped out and played, or are
     * sized by the preview item's large-text flag.
     */
    private void setTextInDescriptionView(PostMediaType postMediaType, PostBackground postBackground, String bgColor, String text) {
        if (postMediaType == PostMediaType.TEXT && postBackground != null) {
            if (text.length() <= 85) {
                view.setFeedDetail(text, R.dimen.login_textfield_label_textsize);
                view.setShowBackground(postBackground.getImage(), bgColor);
            } else {
                view.setFeedDetail(text, R.dimen.rundown_detail_recyclerview_item_info_textlayout_name_textsize);
            }
        } else if (postMediaType != PostMediaType.TEXT && postMediaType != PostMediaType.LOCATION) {
            view.setFeedDetail(text, R.dimen.rundown_detail_recyclerview_item_info_textlayout_name_textsize);
        } else if (UtilityMethods.containsYoutubeUrl(text)) {
            // YouTube URL detected
            String url = UtilityMethods.extractYoutubeUrl(text);
            // The id is parsed from the extracted URL so the view can embed the player.
            String videoId = UtilityMethods.getYoutubeVideoId(url);
            // Every occurrence of the URL is removed, so the link is not shown as text next to the
            // player.
            String textWithoutUrl = text.replace(url, "");
            view.setFeedDetail(textWithoutUrl, R.dimen.rundown_detail_recyclerview_item_info_textlayout_name_textsize);
            view.showYoutubeVideo(videoId);
        } else {
            // The size comes from the feedItem field, not from the detail, even when this runs
            // with detail data.
            view.setFeedDetail(text, feedItem.isLargeTextPost() ? R.dimen.feed_detail_larger_textsize : R.dimen.feed_detail_smaller_textsize);
        }
    }

    /**
     * Stores the detail first, which unlocks the null-guarded actions and gives loadComments the
     * post id. The call then fills every counter, hands photos and videos to their holders, shows
     * any embedded comments, reloads comments and clears this post's notification.
     */
    private void setViewsWithFeedDetail(FeedDetailItem feedDetailItem) {
        this.feedDetailItem = feedDetailItem;
        view.setFeedProfilePicture(this.feedItem.getProfilePicture());
        setTextInDescriptionView(feedDetailItem.getPostType(), feedDetailItem.getBackground(), feedDetailItem.getBgColor(), feedDetailItem.getDescription());
        view.setFeedUserName(feedDetailItem.getName());
        view.setViewCount(feedDetailItem.getTotalViews());
        // An empty timeAgo from the server falls back to formatting the raw date locally; a null
        // timeAgo would fail here.
        view.setFeedTime(feedDetailItem.getTimeAgo().isEmpty() ? dateUtils.getTimeAgoString(feedDetailItem.getDate()) : feedDetailItem.getTimeAgo());
        view.setShareCount(feedDetailItem.getTotalShares());
        view.setCommentCount(feedDetailItem.getTotalComments());
        view.setLikesCount(feedDetailItem.getTotalLikes());
        view.setDisLikesCount(feedDetailItem.getTotalDisLikes());
        view.setFeedTitle(feedDetailItem.getTitle());

        if (this.feedDetailItem.getLocation() != null && stringUtils.isNotBlankOrEmpty(this.feedDetailItem.getLocation().getTitle())) {
            view.setLocation(this.feedDetailItem.getLocation().getTitle());
            view.showLocation(true);
        } else {
            view.showLocation(false);
        }

        // Restores the current user's own reaction so the like buttons start in the right state.
        view.setLikeStatus(feedDetailItem.getLikeType(), feedDetailItem.getLikeStatus());
        feedPhotoVideoItemsAdapter.setPostType(feedDetailItem.getPostType());
        feedPhotoVideoItemsAdapter.setPhotoVideoItems(feedDetailItem.getPictures());

        videoUriList = feedDetailItem.getVideos();

        if (feedDetailItem.getComments() != null) {
            // Shows the comments embedded in the detail response at once; the loadComments call
            // below then replaces them with page 1 onward.
            adapter.setCommentItems(feedDetailItem.getComments().getCommentItems());
        }
        // The view gets the detail so it can register a broadcast receiver for this post.
        view.initializeBroadcastReceiver(feedDetailItem);
        loadComments(true);
        // Clears any notification for this post, because the user is now looking at it.
        pushNotificationManager.removeNotification(view.getViewContext(), this.feedDetailItem.getId());
    }

    /**
     * A failed or unsuccessful response leaves feedDetailItem null, so the screen keeps only the
     * preview data and the guarded actions stay disabled.
     */
    public void loadFeedDetails(int feedId) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getFeedDetails(user.getId(), user.getKey(), feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedDetailModel -> {
                    if (feedDetailModel.isSuccess()) {
                        setViewsWithFeedDetail(feedDetailModel.getUserData());
                    } else {
                        view.showErrorText(feedDetailModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * A reload resets the page counter to 0 and asks for page 1. A non-reload call asks for the
     * next page only if the last response said more remain. For example, with three pages the
     * requests go 1, 2, 3, and after page 3 commentsLoadMore is false.
     */
    public void loadComments(boolean isReloading) {
        if (isReloading) {
            commentsPage = 0;
        } else if (!commentsLoadMore) {
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getCommentsOnFeed(user.getId(), user.getKey(), feedDetailItem.getId(), commentsPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentItemModel -> {
                    if (commentItemModel.isSuccess()) {
                        if (isReloading) {
                            // A reload replaces the whole list; a follow-up page is appended after
                            // the comments already shown.
                            adapter.setCommentItems(commentItemModel.getUserData().getCommentItems());
                        } else {
                            adapter.addCommentItems(commentItemModel.getUserData().getCommentItems());
                        }
                        // Counted only after a successful response, so a failed page is asked for
                        // again on the next call.
                        commentsPage++;
                        // The new-comment row appears only once the last page is in, which keeps
                        // it below every comment.
                        adapter.setShowNewComment(!commentItemModel.getUserData().isLoadMore());
                        commentsLoadMore = commentItemModel.getUserData().isLoadMore();
                        // keep fetching until all pages are loaded
                        if (commentsLoadMore) {
                            loadComments(false);
                        }
                    } else {
                        // On an unsuccessful response the new-comment row is shown only when no
                        // data came back at all.
                        adapter.setShowNewComment(commentItemModel.getUserData() == null);
                        Log.i("Load comments", commentItemModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Forwarded to the adapter, which places the chosen picture into the given new-comment row.
     */
    public void setNewCommentImage(Uri uri, NewCommentViewHolder viewHolder) {
        adapter.setNewCommentPictureUri(uri, viewHolder);
    }

    public void clearNewComment(NewCommentViewHolder viewHolder) {
        adapter.clearNewComment(viewHolder);
    }

    /**
     * Blank text is allowed when a picture is attached, and a picture is optional, so only the
     * case with neither is rejected.
     */
    @Override
    public void makeComment(String text, Uri uri) {
        if (stringUtils.isBlankOrEmpty(text) && uri == null) {
            view.showErrorText("Please enter a comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        MultipartBody.Part profilePartImage = null;
        if (uri != null) {
            // The picture goes as a multipart part under the field name "picture"; with no picture
            // the part stays null.
            profilePartImage = multipartUtils.getPictureInMultiPart(view.getViewContext(), uri, user.getUserName(), "picture");
        }

        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .postComment(
                        UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(Integer.toString(feedDetailItem.getId())),
                        UtilityMethods.getRequestBody(text),
                        profilePartImage
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // The view is told first, so the input can be reset before the returned
                        // comment is added to the list.
                        view.commentSuccessfullyPosted();
                        if (responseModel.getUserData() != null) {
                            CommentItem commentItem = responseModel.getUserData();
                            // The owner id is set locally to the current user so that
                            // onCommentLongClicked later allows editing this comment.
                            commentItem.setOwnerId(user.getId());
                            adapter.addCommentItem(commentItem);
                        }
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },
                        throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                        });
    }

    /**
     * Same checks and multipart build as makeComment, but it sends the comment id instead of the
     * post id.
     */
    @Override
    public void editComment(String text, Uri uri, int commentId) {
        if (stringUtils.isBlankOrEmpty(text) && uri == null) {
            view.showErrorText("Please enter a comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        MultipartBody.Part profilePartImage = null;
        if (uri != null) {
            profilePartImage = multipartUtils.getPictureInMultiPart(view.getViewContext(), uri, user.getUserName(), "picture");
        }

        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .editComment(
                        UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(Integer.toString(commentId)),
                        UtilityMethods.getRequestBody(text),
                        profilePartImage
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                            if (responseModel.isSuccess()) {
                                // The adapter is updated only when the server returns the edited
                                // comment; the success callbacks to the view run either way.
                                if (responseModel.getUserData() != null) {
                                    CommentItem commentItem = responseModel.getUserData();
                                    commentItem.setOwnerId(user.getId());
                                    adapter.commentSuccessfullyEdited(commentItem);
                                }
                                view.commentSuccessfullyPosted();
                                view.showSuccessText(responseModel.getMessage());
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        });
    }

    @Override
    public void openPictureIntent() {
        view.selectCommentImage();
    }

    /**
     * Only the owner's comments open the edit dialog, and returning true consumes the long click
     * only in that case.
     */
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
        // Wraps the single URL in a one-element list so the same gallery viewer can open it at
        // index 0.
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        view.openImages(imageUrls, 0);
    }

    @Override
    public void openVideoItem(int position) {
        // Taps before the detail has loaded are ignored, because the list is still null.
        if (videoUriList != null) {
            String uri = videoUriList.get(position);
            view.openVideoItem(uri);
        }
    }

    @Override
    public void openImages(List<String> images, int position) {
        view.openImages(images, position);
    }

    /**
     * The return value only says whether a request was sent. True means the call was started, not
     * that the post was removed; the outcome arrives later through the view.
     */
    public boolean removeFeed() {
        if (feedDetailItem == null) {
            return false;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .removeFeed(user.getId(), user.getKey(), feedDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseModel -> {
                            if (responseModel.isSuccess()) {
                                // The removed post is handed to the view only after the server
                                // confirms the removal.
                                view.removeFeedItemFromView(feedDetailItem);
                                view.showSuccessText(responseModel.getMessage());
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );

        return true;
    }

    /**
     * Flags the item passed in rather than the feedDetailItem field, and sends it under the FEED
     * flag type. A blank reason text is rejected before any request.
     */
    public void submitFlagItem(FeedDetailItem feedDetailItem, int flagReasonId, String otherText, FeedDetailFlagDialog dialog) {
        if (stringUtils.isBlankOrEmpty(otherText)) {
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .flagItem(user.getId(), user.getKey(), flagReasonId, feedDetailItem.getId(), otherText, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        // The dialog is passed back so the view can close it once the flag is
                        // accepted.
                        view.itemFlaggedSuccessfully(dialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * The comment leaves the adapter only after the server confirms the deletion; on failure it
     * stays visible and an error is shown.
     */
    public void deleteComment(CommentItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .deleteCommentOnFeed(user.getId(), user.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        adapter.removeComment(item);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        view.onTagUserNameClicked(userName);
    }

    /**
     * The holder is forwarded so the adapter can switch that row into edit mode for the given
     * comment.
     */
    public void showCommentToEdit(CommentItem item, RecyclerView.ViewHolder holder) {
        adapter.showItemToEdit(item, holder);
    }
}
