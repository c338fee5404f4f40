/*
 * Drives a rundown post detail screen: it fills a RundownDetailItemFragmentView and two injected
 * adapters from a RundownDetailItem, and it turns user actions into backend calls. init must run
 * first, because it sets the view and the item that almost every other method dereferences. It
 * wires the adapters, then either fetches the first comment page or resumes paging from comments
 * already cached on the item. Each network action follows one pattern: show the progress bar, run
 * the request on the io scheduler, handle the result on the Android main thread, then hide the bar
 * on both success and error. Paging state (commentsPage, commentsLoadMore) and the item's cached
 * comments are shared between loadComments and init.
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
import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.NewCommentItem;
import com.dalnora.watshood.model.PostBackground;
import com.dalnora.watshood.model.RundownDetailItem;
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
import com.dalnora.watshood.view.views.RundownDetailItemFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Acts as listener for both the photo/video adapter and the comment adapter, so adapter events
 * come back here and are forwarded to the view or the backend.
 */
@Deprecated
public class RundownDetailItemFragmentPresenter implements FeedDetailPhotoVideoAdapterListener, FeedDetailCommentAdapterListener {

	@Inject
	StringUtils stringUtils;
	@Inject
	DateUtils dateUtils;
	@Inject
	MultipartUtils multipartUtils;
	@Inject
	PushNotificationManager pushNotificationManager;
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
	FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter;
	@Inject
	FeedItemDetailCommentAdapter commentAdapter;

	/**
	 * Set only by init; most methods read it without a null check.
	 */
	private RundownDetailItem rundownDetailItem;
	private ArrayList<CommentItem> commentItems;
	/**
	 * Counts the comment pages already loaded, so the next request asks for commentsPage + 1; it
	 * is 0 before any load.
	 */
	private int commentsPage = 0;
	private int totalPage = 0;
	/**
	 * Starts true so that the first non-restart load is allowed; after that each successful
	 * response overwrites it.
	 */
	private boolean commentsLoadMore = true;
	/**
	 * Copied from the item in setupAdapter; openVideoItem indexes into it by position.
	 */
	private List<String> videoUriList;
	private RundownDetailItemFragmentView view;
	private NewCommentItem newCommentItem;

	public RundownDetailItemFragmentPresenter() {
		// Injection has to happen here, before any method touches the adapters, providers or
		// managers.
		WatshoodApplication.getInstance().getAppComponent().inject(this);

		commentItems = new ArrayList<>();
	}

	public void init(RundownDetailItemFragmentView viewFragment, RundownDetailItem rundownDetailItem) {
		this.view = viewFragment;
		this.rundownDetailItem = rundownDetailItem;

		// The adapters are attached to the view before comments are requested, so results from
		// loadComments land in an adapter the view already shows.
		setupAdapter();
		// With no cached comments, the first page is fetched from scratch; otherwise paging
		// resumes from the cached state, e.g. a cached currentPage of 2 makes the next load
		// request page 3.
		if(this.rundownDetailItem.getComments() == null) {
			loadComments(true);
		} else {
			commentsPage = this.rundownDetailItem.getComments().getCurrentPage();
			commentsLoadMore = this.rundownDetailItem.getComments().isLoadMore();
		}

		setTextInDescriptionView(this.rundownDetailItem.getPostType(), this.rundownDetailItem.getBackground(),
				this.rundownDetailItem.getBgColor(), this.rundownDetailItem.getDescription());

		// Clears any pending push notification that belongs to this post's id.
		pushNotificationManager.removeNotification(viewFragment.getViewContext(),this.rundownDetailItem.getId());
	}

	/**
	 * Picks the text size and extras for the description. A TEXT post with a background shows the
	 * background only for short descriptions; every other post sizes its text by isLargeTextPost.
	 * TEXT and LOCATION posts that contain a YouTube link have the link removed from the text and
	 * the video shown instead.
	 */
	private void setTextInDescriptionView(PostMediaType postMediaType, PostBackground background, String backgroundColor, String description) {
		if (postMediaType == PostMediaType.TEXT && background != null) {
			// The description must not be null here, since length() is called on it. A description
			// of 85 characters gets the larger size and the background; one of 86 characters gets
			// the other size and no background.
			if (description.length() <= 85) {
				view.setFeedDetail(description, R.dimen.login_textfield_label_textsize);
				view.setShowBackground(background.getImage(), backgroundColor);
			} else {
				view.setFeedDetail(description, R.dimen.rundown_detail_recyclerview_item_info_textlayout_name_textsize);
			}
		} else {
			int fontSize;
			if (rundownDetailItem.isLargeTextPost()) {
				fontSize = R.dimen.feed_detail_larger_textsize;
			} else {
				fontSize = R.dimen.feed_detail_smaller_textsize;
			}
			if (UtilityMethods.containsYoutubeUrl(description) &&
					(postMediaType == PostMediaType.TEXT || postMediaType == PostMediaType.LOCATION)) { //check if description contains the url of youtube

				String youtubeUrl = UtilityMethods.extractYoutubeUrl(description);
				String youtubeVideoId = UtilityMethods.getYoutubeVideoId(youtubeUrl);
				// replace removes every occurrence of the extracted URL, not only the first.
				String descriptionWithoutUrl = description.replace(youtubeUrl, "");
				view.setFeedDetail(descriptionWithoutUrl, fontSize);

				view.showYoutubeVideo(youtubeVideoId);
			} else
				view.setFeedDetail(description, fontSize);
		}
	}

	/**
	 * Toggles the like. A comment already liked with 5 likes goes to NONE with 4; any other state
	 * goes to LIKE with count + 1. The dislike count is passed through as it is.
	 */
	@Override
	public void onLikeClicked(CommentItem commentItem) {
		int likeCount = 0;
		int dislikeCount = 0;
		LikeStatus likeStatus;
		if (commentItem.getLikeType() == LikeStatus.LIKE) {
			likeStatus = LikeStatus.NONE;
			likeCount = commentItem.getLikeCount() - 1;
			dislikeCount = commentItem.getDislikeCount();
		} else {
			likeStatus = LikeStatus.LIKE;
			likeCount = commentItem.getLikeCount() + 1;
			dislikeCount = commentItem.getDislikeCount();
		}
		likeDislikeComment(commentItem.getId(), likeStatus, likeCount, dislikeCount);
	}

	/**
	 * Mirror of onLikeClicked for dislikes: a DISLIKE with 3 dislikes becomes NONE with 2;
	 * otherwise it becomes DISLIKE with count + 1, and the like count stays as it is.
	 */
	@Override
	public void onDislikeClicked(CommentItem commentItem) {
		int likeCount = 0;
		int dislikeCount = 0;
		LikeStatus likeStatus;
		if (commentItem.getLikeType() == LikeStatus.DISLIKE) {
			likeStatus = LikeStatus.NONE;
			likeCount = commentItem.getLikeCount();
			dislikeCount = commentItem.getDislikeCount() - 1;
		} else {
			likeStatus = LikeStatus.DISLIKE;
			likeCount = commentItem.getLikeCount();
			dislikeCount = commentItem.getDislikeCount() + 1;
		}
		likeDislikeComment(commentItem.getId(), likeStatus, likeCount, dislikeCount);
	}

	/**
	 * The precomputed counts reach the adapter only after the server reports success, so the list
	 * shows no change while the request is in flight or after it fails.
	 */
	private void likeDislikeComment(int commentId, LikeStatus likeStatus, int likeCount, int dislikeCount) {
		User user = userLoginManager.getUserProfile();
		view.showProgressBar();


		// subscribeOn applies wherever it is placed in the chain, so the request still runs on io
		// even though it comes after observeOn.
		backendAPIProvider.getBackendApi()
				.likeDislikeFeed(user.getId(), user.getKey(),
						commentId, likeStatus.toString(), LikeItemType.COMMENT.toString())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(generalResponseModel -> {
					if(generalResponseModel.isSuccess()){
						commentAdapter.updateLikeStatusOfCommentItem(commentId, likeStatus, likeCount, dislikeCount);
					}
					else {
						view.showErrorText(generalResponseModel.getMessage());
					}
					view.hideProgressBar();
				}, throwable -> {
					view.hideProgressBar();
					view.showErrorText(throwable.getLocalizedMessage());
				});
	}

	/**
	 * Does nothing when init has not supplied an item.
	 */
	public void onPostShareClicked(){
		if(rundownDetailItem != null) {
			view.shareFeedItem(rundownDetailItem);
		}
	}

	public void onPostFlagClicked(){
		if(rundownDetailItem != null)
			view.flagFeedItem(rundownDetailItem);
	}

	public void focusOnNewComment(RecyclerView.ViewHolder newCommentViewHolder){
		commentAdapter.focusOnNewComment(newCommentViewHolder);
	}

	/**
	 * Public, but it needs view and rundownDetailItem to be set already, so it is normally reached
	 * through init. Comment rows are filled here only when the item already carries cached
	 * comments; otherwise loadComments fills them.
	 */
	public void setupAdapter() {
		commentAdapter.setListener(this);
		commentAdapter.setAddCommentAllowed(true);
		feedPhotoVideoItemsAdapter.setListener(this);

		view.setCommentsInRecyclerView(commentAdapter);
		view.setFeedPhotoVideoItemsAdapter(feedPhotoVideoItemsAdapter);

		feedPhotoVideoItemsAdapter.setPostType(rundownDetailItem.getPostType());
		feedPhotoVideoItemsAdapter.setPhotoVideoItems(rundownDetailItem.getPictures());
		videoUriList = rundownDetailItem.getVideos();

		if(rundownDetailItem.getComments() != null)
			commentAdapter.setCommentItems(rundownDetailItem.getComments().getCommentItems());
	}

	public void openLocation(){

		LocationItem locationItem = rundownDetailItem.getFeedLocation();
		if(locationItem != null)
			view.openLocationInMap(locationItem.getLatitude(), locationItem.getLongitude());
	}

	/**
	 * When the description is blank, neither a request nor the progress bar happens. The API key
	 * is read from a string resource, and the target language is fixed to "en".
	 */
	public void translateText(){
		if(stringUtils.isNotBlankOrEmpty(rundownDetailItem.getDescription())) {
			view.showProgressBar();
			translateAPIProvider.getTranslateApi()
					.translateText(view.getViewContext().getString(R.string.google_maps_key), rundownDetailItem.getDescription(), "en", "base")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(translationResponseModel -> {
						if (!translationResponseModel.isSuccess()) {
							view.showErrorText(translationResponseModel.getMessage());
						}
						view.hideProgressBar();
					}, throwable -> {
						view.showErrorText(throwable.getLocalizedMessage());
						view.hideProgressBar();
					});
		}
	}

	public void unTranslateText(){
	}

	/**
	 * True only when an item is present and its owner id equals the logged-in user's id.
	 */
	public boolean showEditDeleteButton(){
		if(rundownDetailItem != null && rundownDetailItem.getUserId() == userLoginManager.getUserProfile().getId())
			return true;
		return false;
	}

	/**
	 * A restart resets to page 0 and ignores commentsLoadMore. A plain load returns early once the
	 * server has said there are no more pages. For example, after one successful load commentsPage
	 * is 1, so the next call requests page 2.
	 */
	public void loadComments(boolean restartLoader) {

		if (restartLoader) {
			commentsPage = 0;
		} else {
			if (!commentsLoadMore)
				return;
		}
		view.showProgressBar();

		User user = userLoginManager.getUserProfile();

		backendAPIProvider.getBackendApi()
				.getCommentsOnFeed(user.getId(), user.getKey(), rundownDetailItem.getId(), commentsPage + 1)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					if (response.isSuccess()) {
						// A restart replaces the adapter's list; a continued load appends the new
						// page to it.
						if (restartLoader)
							commentAdapter.setCommentItems(response.getUserData().getCommentItems());
						else
							commentAdapter.addCommentItems(response.getUserData().getCommentItems());

						// The page counter is advanced locally rather than taken from the
						// response's currentPage.
						commentsPage++;
						commentsLoadMore = response.getUserData().isLoadMore();

						// Snapshots all comments now in the adapter, together with the server's
						// paging info, onto the item. A later init can then restore the list and
						// resume paging without refetching.
						CommentResponseModel commentResponseModel = new CommentResponseModel(commentAdapter.getCommentItems(),
								response.getUserData().getCurrentPage(), response.getUserData().getTotalPages(),
								(commentsLoadMore? BooleanStringType.YES : BooleanStringType.NO));

						rundownDetailItem.setComments(commentResponseModel);

						view.setCommentInItem(commentResponseModel);

					} else {
						// A server-side failure is only logged; the user sees no error text, but
						// the progress bar is still hidden.
						Log.i("Load comments", response.getMessage());
					}
					// The new-comment row is enabled after success and failure alike, so the user
					// can comment even when loading failed.
					commentAdapter.setShowNewComment(true);
					view.hideProgressBar();
				}, throwable -> {
					commentAdapter.setShowNewComment(true);
					view.showErrorText(throwable.getLocalizedMessage());
					view.hideProgressBar();
				});
	}

	public void setNewCommentImage(Uri uri, NewCommentViewHolder newCommentViewHolder){
		commentAdapter.setNewCommentPictureUri(uri, newCommentViewHolder);
	}

	public void clearNewComment(NewCommentViewHolder newCommentViewHolderParam){
		commentAdapter.clearNewComment(newCommentViewHolderParam);
	}

	/**
	 * Needs either text or a picture. The "picture" part is built only when a URI is given and is
	 * null otherwise. On success the returned comment is appended.
	 */
	@Override
	public void makeComment(String comment, Uri uri) {
		MultipartBody.Part body = null;

		if (stringUtils.isBlankOrEmpty(comment) && uri == null) {
			view.showErrorText("Please enter a comment");
			return;
		}
		view.showProgressBar();

		User user = userLoginManager.getUserProfile();

		if (uri != null) {
			body = multipartUtils.getPictureInMultiPart(view.getViewContext(), uri, user.getUserName(), "picture");
		}

		multiPartBackendAPIProvider.getMultiPartBackendAPI()
				.postComment(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
						UtilityMethods.getRequestBody(user.getKey()),
						UtilityMethods.getRequestBody(Integer.toString(rundownDetailItem.getId())),
						UtilityMethods.getRequestBody(comment), body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {

					if (response.isSuccess()) {
						view.commentSuccessfullyPosted();

						if(response.getUserData() != null) {
							CommentItem commentItem = response.getUserData();
							// The owner id is set to the current user so that onCommentLongClicked
							// recognises the new comment as editable.
							commentItem.setOwnerId(user.getId());
							commentAdapter.addCommentItem(commentItem);
						}
					} else {
						view.showErrorText(response.getMessage());
					}

					view.hideProgressBar();
				}, throwable -> {
					view.showErrorText(throwable.getLocalizedMessage());
					view.hideProgressBar();
				});
	}

	/**
	 * Uses the same validation and picture handling as makeComment, but identifies the target by
	 * commentId and swaps the edited comment into the adapter.
	 */
	@Override
	public void editComment(String comment, Uri uri, int commentId) {
		MultipartBody.Part body = null;

		if (stringUtils.isBlankOrEmpty(comment) && uri == null) {
			view.showErrorText("Please enter a comment");
			return;
		}
		view.showProgressBar();

		User user = userLoginManager.getUserProfile();

		if (uri != null) {
			body = multipartUtils.getPictureInMultiPart(view.getViewContext(), uri, user.getUserName(), "picture");
		}

		multiPartBackendAPIProvider.getMultiPartBackendAPI()
				.editComment(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
						UtilityMethods.getRequestBody(user.getKey()),
						UtilityMethods.getRequestBody(Integer.toString(commentId)),
						UtilityMethods.getRequestBody(comment), body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					if (response.isSuccess()) {
						if (response.getUserData() != null){
							CommentItem commentItem = response.getUserData();
							commentItem.setOwnerId(user.getId());
							// As in makeComment, the owner id is stamped so that the edited
							// comment stays editable by long click.
							commentAdapter.commentSuccessfullyEdited(commentItem);
						}
						view.commentSuccessfullyPosted();
						view.showSuccessText(response.getMessage());
					} else {
						view.showErrorText(response.getMessage());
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

	/**
	 * Returning true consumes the long click, and that happens only for the current user's own
	 * comments; other comments return false and open no dialog.
	 */
	@Override
	public boolean onCommentLongClicked(CommentItem commentItem){
		User user = userLoginManager.getUserProfile();
		if(commentItem.getOwnerId() == user.getId()){
			view.showEditCommentDialog(commentItem);
			return true;
		}

		return false;
	}

	/**
	 * Wraps the single URI in a one-element list and opens it at position 0.
	 */
	@Override
	public void openImage(String imageUri){
		List<String> imageList = new ArrayList<>();
		imageList.add(imageUri);
		view.openImages(imageList, 0);
	}

	/**
	 * A null list is ignored, but a position outside the list throws IndexOutOfBoundsException
	 * from get.
	 */
	@Override
	public void openVideoItem(int videoPosition){
		if(videoUriList != null) {
			String videoUri = videoUriList.get(videoPosition);
			view.openVideoItem(videoUri);
		}
	}

	@Override
	public void openImages(List<String> imageUriList, int imagePosition){
		view.openImages(imageUriList, imagePosition);
	}

	/**
	 * Returns true as soon as the request has started, not when the server confirms it; false
	 * means only that there was no item to remove.
	 */
	public boolean removeFeed(){
		if(rundownDetailItem == null)
			return false;

		view.showProgressBar();
		User user = userLoginManager.getUserProfile();
		backendAPIProvider.getBackendApi()
				.removeFeed(user.getId(), user.getKey(), rundownDetailItem.getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(generalResponseModel -> {
					if(generalResponseModel.isSuccess()){
						view.removeFeedItemFromView(rundownDetailItem);
						view.showSuccessText(generalResponseModel.getMessage());
					}
					else{
						view.showErrorText(generalResponseModel.getMessage());
					}
					view.hideProgressBar();
				}, throwable -> {
					view.showErrorText(throwable.getLocalizedMessage());
					view.hideProgressBar();
				});
		return true;
	}

	/**
	 * A non-blank comment is required. The flag is always sent with type FEED, and on success the
	 * dialog is passed back to the view so that it can close it.
	 */
	public void submitFlagItem(FeedDetailItem feedDetailItem, int reasonId, String comment, FeedDetailFlagDialog feedDetailFlagDialog) {
		if(stringUtils.isBlankOrEmpty(comment)){
			view.showErrorText("Please enter any comment");
			return;
		}

		view.showProgressBar();
		User user = userLoginManager.getUserProfile();
		backendAPIProvider.getBackendApi()
				.flagItem(user.getId(), user.getKey(), reasonId, feedDetailItem.getId(), comment, FlagPostType.FEED.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(generalResponseModel -> {
					if(generalResponseModel.isSuccess()){
						view.showSuccessText(generalResponseModel.getMessage());
						view.itemFlaggedSuccessfully(feedDetailFlagDialog);
					}
					else{
						view.showErrorText(generalResponseModel.getMessage());
					}
					view.hideProgressBar();
				}, throwable -> {
					view.showErrorText(throwable.getLocalizedMessage());
					view.hideProgressBar();
				});
	}

	/**
	 * Opens the user's own profile for their own post; otherwise it opens the author's profile by
	 * name and id.
	 */
	public void showUserProfile(){
		if(userLoginManager.getUserProfile().getId() == rundownDetailItem.getUserId())
			view.goToMyProfile();
		else view.showUserProfile(rundownDetailItem.getName(), rundownDetailItem.getUserId());
	}

	public void showTotalLikes(){
		// The likes list opens only when the post has at least one like or at least one dislike.
		if(rundownDetailItem != null && ((rundownDetailItem.getTotalLikes() > 0) ||
				(rundownDetailItem.getTotalDisLikes() > 0)) )
			view.showTotalLikes(rundownDetailItem.getId());
	}

	/**
	 * For example, tapping LIKE on a post already liked sends NONE, while tapping DISLIKE on it
	 * sends DISLIKE.
	 */
	public void likeDislikeFeed(LikeStatus likeStatus){
		view.showProgressBar();

		// tapping the current status again clears it
		String likeStatusToSend = rundownDetailItem.getLikeType() == likeStatus
				? LikeStatus.NONE.toString() : likeStatus.toString();

		User user = userLoginManager.getUserProfile();
		backendAPIProvider.getBackendApi()
				.likeDislikeFeed(user.getId(), user.getKey(), rundownDetailItem.getId(),
						likeStatusToSend, LikeItemType.FEED.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(generalResponseModel -> {
					if(generalResponseModel.isSuccess()){
						// The view receives the tapped status (likeStatus), not likeStatusToSend.
						view.setLikeDislikeStatus(likeStatus);
					}
					else{
						view.showErrorText(generalResponseModel.getMessage());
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
	public void deleteComment(CommentItem commentItem){
		view.showProgressBar();

		User user = userLoginManager.getUserProfile();
		backendAPIProvider.getBackendApi()
				.deleteCommentOnFeed(user.getId(), user.getKey(), commentItem.getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(generalResponseModel -> {
					if(generalResponseModel.isSuccess()){
						view.showSuccessText(generalResponseModel.getMessage());
						commentAdapter.removeComment(commentItem);
					}
					else {
						view.showErrorText(generalResponseModel.getMessage());
					}
					view.hideProgressBar();
				}, throwable -> {
					view.showErrorText(throwable.getLocalizedMessage());
					view.hideProgressBar();
				});
	}

	public void showCommentToEdit(CommentItem commentItem, RecyclerView.ViewHolder viewholderToChange){
		commentAdapter.showItemToEdit(commentItem, viewholderToChange);
	}

	/**
	 * Only the tagged user name is known here, so the view is called with -1 in place of a user
	 * id.
	 */
	@Override
	public void onTagUserNameClicked(String userName) {
		view.showUserProfile(userName, -1);
	}
}
