/*
 * Drives the detail screen for one rundown post. It fetches the post from the backend, then fills
 * the view with the rundown columns, media, description and comments. Likes, dislikes, new
 * comments, edits, deletes, flags and removal go back to the backend through Rx calls that run on
 * the IO scheduler and deliver results on the Android main thread. Each request shows the progress
 * bar first and hides it in both the success and the error callback. The fetched post is kept in
 * rundownDetailItem, and methods such as setupAdapter, openLocation and translateText read it
 * without a null check, so they need loadFeedDetails to have succeeded first.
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
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailCommentAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailPhotoVideoAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.RundownFeedDetaiFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Implements both adapter listener interfaces, so callbacks from the comment and media adapters
 * land here. These cover likes, new comments, edits, long clicks, image and video taps and tag
 * clicks, and each is turned into a backend call or a view action.
 */
public class RundownFeedDetailFragmentPresenter implements FeedDetailPhotoVideoAdapterListener,
        FeedDetailCommentAdapterListener {

    /**
     * Assigned only in init; it stays null until then, and every callback below calls into it.
     */
    private RundownFeedDetaiFragmentView view;

    /**
     * This and the other injected fields are filled by the application component's inject call in
     * the constructor, so they are null if the presenter is used before construction finishes.
     */
    @Inject
    FeedItemDetailCommentAdapter commentAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    LocationAPIProvider locationAPIProvider;

    @Inject
    StringUtils stringUtils;

    @Inject
    DateUtils dateUtils;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    TranslateAPIProvider translateAPIProvider;

    /**
     * Null until loadFeedDetails succeeds, then replaced by the server's copy; loadComments later
     * overwrites its comments with the accumulated list.
     */
    private RundownDetailItem rundownDetailItem;
    private ArrayList<CommentItem> commentItems;
    /**
     * Number of the last comment page loaded, where 0 means none. Requests ask for commentsPage+1,
     * so pages are counted from 1 on the wire.
     */
    private int commentsPage;
    private int totalPage;

    /**
     * Copied from the post in setupAdapter; openVideoItem indexes it by the position the media
     * adapter reports.
     */
    private List<String> videoUriList;

    private NewCommentItem newCommentItem;

    /**
     * Mirrors the server's load-more flag; it only blocks incremental loads, never a load from the
     * start.
     */
    private boolean commentsLoadMore;

    /**
     * Injection must run before the fields are touched. Paging starts at page 0 with load-more
     * allowed, so the first loadComments(false) still sends a request.
     */
    public RundownFeedDetailFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        commentsPage=0;
        totalPage=0;
        commentsLoadMore=true;
        commentItems=new ArrayList<>();
    }

    /**
     * The passed item only supplies the id. The field is set from the server response, so
     * rundownDetailItem stays unset until that request returns.
     */
    public void init(RundownFeedDetaiFragmentView view, RundownDetailItem rundownDetailItem){
        this.view=view;
        loadFeedDetails(rundownDetailItem.getId());
    }

    /**
     * Picks one of three layouts. Any non-text post, or a text post without a background, gets
     * plain text sized by isLargeTextPost. A text post with a background draws over it when the
     * description has at most 85 characters, so 85 characters draws on the background and 86 falls
     * back to plain text at a fixed size.
     */
    private void setTextInDescriptionView(PostMediaType postMediaType, PostBackground postBackground,
                                                  String backgroundColor,String description) {
        //check for the feed type and setup the view accordingly
        if(postMediaType!=PostMediaType.TEXT || postBackground==null) {
            int description_text_size=rundownDetailItem.isLargeTextPost() ?
                    R.dimen.feed_detail_larger_textsize : R.dimen.feed_detail_smaller_textsize;
            // YouTube links are pulled out only for TEXT and LOCATION posts; PHOTO and VIDEO posts
            // keep the link inside their text.
            if (UtilityMethods.containsYoutubeUrl(description) &&
                    ((postMediaType == PostMediaType.TEXT) || (postMediaType == PostMediaType.LOCATION))) {
                String videoUrl = UtilityMethods.extractYoutubeUrl(description);
                String videoId = UtilityMethods.getYoutubeVideoId(videoUrl);
                // Strips the link from the text so it is not shown both as text and as a player;
                // String.replace removes every occurrence of that exact URL.
                description = description.replace(videoUrl, "");
                view.setFeedDetail(description, description_text_size);
                view.showYoutubeVideo(videoId);
            } else {
                view.setFeedDetail(description, description_text_size);
            }
        } else {
            if(description.length()<=85) {
                view.setFeedDetailInBackground(description, R.dimen.login_textfield_label_textsize);
                view.setShowBackground(postBackground.getImage(),backgroundColor);
            } else {
                view.setFeedDetail(description, R.dimen.rundown_detail_recyclerview_item_info_textlayout_name_textsize);
            }
        }
    }

    /**
     * Toggles the like and precomputes the counts shown after success. For example, a comment with
     * 5 likes and 2 dislikes that is already LIKE sends NONE with 4 and 2; any other state sends
     * LIKE with 6 and 2, and the dislike count is passed through unchanged.
     */
    @Override
    public void onLikeClicked(CommentItem commentItem) {
        if(commentItem.getLikeType()== LikeStatus.LIKE){
            likeDislikeComment(commentItem.getId(),LikeStatus.NONE,
                    commentItem.getLikeCount()-1,commentItem.getDislikeCount());
        } else {
            likeDislikeComment(commentItem.getId(),LikeStatus.LIKE,
                    commentItem.getLikeCount()+1,commentItem.getDislikeCount());
        }
    }

    /**
     * Mirror of onLikeClicked for dislikes. A comment with 5 likes and 2 dislikes that is already
     * DISLIKE sends NONE with 5 and 1; otherwise it sends DISLIKE with 5 and 3.
     */
    @Override
    public void onDislikeClicked(CommentItem commentItem) {
        if(commentItem.getLikeType()==LikeStatus.DISLIKE) {
            likeDislikeComment(commentItem.getId(), LikeStatus.NONE,
                    commentItem.getLikeCount(), commentItem.getDislikeCount()-1);
        } else {
            likeDislikeComment(commentItem.getId(), LikeStatus.DISLIKE,
                    commentItem.getLikeCount(), commentItem.getDislikeCount()+1);
        }
    }

    /**
     * The counts are computed by the caller before the request and applied to the adapter only
     * when the server reports success, so a failure leaves the displayed counts as they were.
     */
    private void likeDislikeComment(int commentId,LikeStatus status,int likeCount,int dislikeCount){
        User user=userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(),user.getKey(),commentId,
                status.toString(),LikeItemType.COMMENT.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((responseModel)->{
                    if(responseModel.isSuccess()){
                        commentAdapter.updateLikeStatusOfCommentItem(commentId,
                                status, likeCount,dislikeCount);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },(error)->{
                    view.hideProgressBar();
                    view.showErrorText(error.getLocalizedMessage());
                });
    }

    public void onPostShareClicked() {
        // Ignored until the post has loaded, because the view needs the full item to share it.
        if(rundownDetailItem!=null) {
            view.shareFeedItem(rundownDetailItem);
        }
    }

    public void onPostFlagClicked() {
        if(rundownDetailItem!=null) {
            view.flagFeedItem(rundownDetailItem);
        }
    }

    public void focusOnNewComment(RecyclerView.ViewHolder viewHolder){
        commentAdapter.focusOnNewComment(viewHolder);
    }

    /**
     * Registers this presenter as listener before handing the adapter to the view. The media
     * adapter is set up only for VIDEO and PHOTO posts. Comments embedded in the post seed the
     * adapter; when there are none, loadFeedDetails starts a fresh comment load instead.
     */
    public void setupAdapter(){
        commentAdapter.setListener(this);
        commentAdapter.setAddCommentAllowed(true);
        view.setCommentsInRecyclerView(commentAdapter);
        if ((rundownDetailItem.getPostType() == PostMediaType.VIDEO) ||
                (rundownDetailItem.getPostType() == PostMediaType.PHOTO)) {
            view.setFeedPhotoVideoItemsAdapter(rundownDetailItem);
        } else {
            view.hideFeedPhotoVideo();
        }
        videoUriList=rundownDetailItem.getVideos();
        if(rundownDetailItem.getComments()!=null) {
            commentAdapter.setCommentItems(rundownDetailItem.getComments().getCommentItems());
        }
    }

    public void openLocation(){
        LocationItem locationItem=rundownDetailItem.getFeedLocation();
        // Posts without a location do nothing here.
        if(locationItem!=null) {
            view.openLocationInMap(locationItem.getLatitude(), locationItem.getLongitude());
        }
    }

    public void translateText(){
        // A blank description sends no request and shows no progress bar. Otherwise the
        // description goes to the translation API with "en" as the target language, and only a
        // failure message is surfaced to the view.
        if(stringUtils.isNotBlankOrEmpty(rundownDetailItem.getDescription())){
            view.showProgressBar();
            translateAPIProvider.getTranslateApi()
                    .translateText(view.getViewContext().getString(R.string.google_maps_key),
                            rundownDetailItem.getDescription(),"en","base")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((model)->{
                        if(!model.isSuccess()){
                            view.showErrorText(model.getMessage());
                        }
                        view.hideProgressBar();
                    },(e)->{
                        view.showErrorText(e.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }
    }

    public void unTranslateText(){

    }

    /**
     * True only when the logged-in user's id equals the post owner's id; before the post loads it
     * returns false.
     */
    public boolean showEditDeleteButton(){
        if(rundownDetailItem!=null){
            return rundownDetailItem.getUserId()==userLoginManager.getUserProfile().getId();
        } else {
            return false;
        }
    }

    /**
     * A load from the start resets the page to 0 and ignores commentsLoadMore. An incremental load
     * returns early once the server has said there are no more pages. For example, after
     * loadFeedDetails resumed at page 2, loadComments(false) requests page 3 and moves
     * commentsPage to 3 on success.
     */
    public void loadComments(boolean loadFromStart) {
        if (loadFromStart) {
            commentsPage = 0;
        } else {
            if(!commentsLoadMore) {
                return;
            }
        }
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getCommentsOnFeed(user.getId(),user.getKey(),
                rundownDetailItem.getId(),commentsPage+1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    if(model.isSuccess()){
                        if(loadFromStart){
                            // A fresh load replaces the adapter's list, while later pages are
                            // appended to it.
                            commentAdapter.setCommentItems(model.getUserData().getCommentItems());
                        } else {
                            commentAdapter.addCommentItems(model.getUserData().getCommentItems());
                        }
                        // Advances only on success, so a page that failed is requested again on
                        // the next call.
                        commentsPage++;
                        commentsLoadMore=model.getUserData().isLoadMore();
                        // Built from every comment now in the adapter, not just this page, so the
                        // post and the view keep the accumulated list together with the current
                        // paging state.
                        CommentResponseModel commentResponseModel=new CommentResponseModel(commentAdapter.getCommentItems(),
                                model.getUserData().getCurrentPage(),model.getUserData().getTotalPages()
                                ,commentsLoadMore ? BooleanStringType.YES : BooleanStringType.NO );
                        rundownDetailItem.setComments(commentResponseModel);
                        view.setCommentInItem(commentResponseModel);
                    } else {
                        // A failure reported by the server is only logged here; no error text
                        // reaches the user.
                        Log.i("Load comments",model.getMessage());
                    }
                    // The new-comment row is enabled after the request whether it succeeded or
                    // not.
                    commentAdapter.setShowNewComment(true);
                    view.hideProgressBar();
                },(error)->{
                    commentAdapter.setShowNewComment(true);
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void setNewCommentImage(Uri uri, NewCommentViewHolder holder){
        commentAdapter.setNewCommentPictureUri(uri,holder);
    }

    public void clearNewComment(NewCommentViewHolder holder){
        commentAdapter.clearNewComment(holder);
    }

    @Override
    public void makeComment(String commentText,Uri commentPic) {
        // A comment needs text or a picture; either one alone is enough.
        if((stringUtils.isBlankOrEmpty(commentText))
                && (commentPic == null)){
            view.showErrorText("Please enter a comment");
            return;
        }
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        MultipartBody.Part picturePart=null;
        // The picture part is built only when an image was picked; otherwise the request carries a
        // null part.
        if(commentPic!=null) {
            picturePart = multipartUtils.getPictureInMultiPart(view.getViewContext(), commentPic,
                    user.getUserName(), "picture");
        }
        // Fields go as separate multipart bodies: user id, key, post id, text and the optional
        // picture.
        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .postComment(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(Integer.toString(rundownDetailItem.getId())),
                        UtilityMethods.getRequestBody(commentText),picturePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    if(model.isSuccess()){
                        view.commentSuccessfullyPosted();
                        // The server returns the created comment. Its owner id is set to the
                        // current user so that onCommentLongClicked offers the edit dialog for it.
                        if(model.getUserData()!=null) {
                            CommentItem commentItem=model.getUserData();
                            commentItem.setOwnerId(user.getId());
                            commentAdapter.addCommentItem(commentItem);
                        }
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                },(e)->{
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void editComment(String commentText, Uri pictureUri,int commentId) {
        // Same rule as makeComment: text or a picture is required.
        if((stringUtils.isBlankOrEmpty(commentText))
                && (pictureUri == null)){
            view.showErrorText("Please enter a comment");
            return;
        }
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        MultipartBody.Part picturePart=null;
        if(pictureUri!=null) {
            picturePart = multipartUtils.getPictureInMultiPart(view.getViewContext(), pictureUri,
                    user.getUserName(), "picture");
        }
        // Same multipart layout as postComment, except that the comment id takes the place of the
        // post id.
        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .editComment(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(Integer.toString(commentId)),
                UtilityMethods.getRequestBody(commentText),picturePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                   if(model.isSuccess()){
                       if(model.getUserData()!=null){
                           CommentItem commentItem=model.getUserData();
                           // The owner id is set again so the edited comment stays editable by its
                           // author.
                           commentItem.setOwnerId(user.getId());
                           commentAdapter.commentSuccessfullyEdited(commentItem);
                       }
                       // Success callbacks to the view run even when the server returned no
                       // comment body.
                       view.commentSuccessfullyPosted();
                       view.showSuccessText(model.getMessage());
                   } else {
                       view.showErrorText(model.getMessage());
                   }
                   view.hideProgressBar();
                },(e)->{
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openPictureIntent() {
        view.selectCommentImage();
    }

    @Override
    public boolean onCommentLongClicked(CommentItem commentItem) {
        User user=userLoginManager.getUserProfile();
        if(commentItem.getOwnerId()==user.getId()){
            view.showEditCommentDialog(commentItem);
            return true;
        }
        return false;
    }

    @Override
    public void openImage(String imageUrl) {
        // A single image is wrapped in a one-item list and opened at index 0, so both image paths
        // use the same viewer call.
        List<String> imageList=new ArrayList<>();
        imageList.add(imageUrl);
        view.openImages(imageList,0);
    }

    @Override
    public void openVideoItem(int position) {
        // Does nothing when the post had no video list; otherwise the adapter position maps
        // straight into the list.
        if(videoUriList!=null) {
            String videoUrl=videoUriList.get(position);
            view.openVideoItem(videoUrl);
        }
    }

    @Override
    public void openImages(List<String> imageUrl,int selectedPosition) {
        view.openImages(imageUrl,selectedPosition);
    }

    /**
     * Returns true as soon as the request is started, not when the server confirms. It returns
     * false only when no post is loaded, and the view removes the item later, in the success
     * callback.
     */
    public boolean removeFeed() {
        if(rundownDetailItem==null){
            return false;
        }
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().removeFeed(user.getId(),user.getKey(),
                rundownDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    if(model.isSuccess()){
                        view.removeFeedItemFromView(rundownDetailItem);
                        view.showSuccessText(model.getMessage());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                },(error)->{
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
        return true;
    }

    /**
     * The flag text is required. userId is sent as the flagged user and the item's id as the
     * flagged item, always with the FEED type. The dialog is passed through so the view can close
     * it on success.
     */
    public void submitFlagItem(FeedDetailItem commentItem,int userId,
                               String commentText,FeedDetailFlagDialog dialog){
        if(stringUtils.isBlankOrEmpty(commentText)){
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(),user.getKey(),
                userId,commentItem.getId(),commentText, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    if(model.isSuccess()){
                        view.showSuccessText(model.getMessage());
                        view.itemFlaggedSuccessfully(dialog);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                },(e)->{
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void showUserProfile(){
        User user=userLoginManager.getUserProfile();
        // Tapping one's own post opens the user's own profile; anyone else's opens by name and id.
        if(user.getId()==rundownDetailItem.getUserId()){
            view.goToMyProfile();
        } else {
            view.showUserProfile(rundownDetailItem.getName(),rundownDetailItem.getUserId());
        }
    }

    /**
     * The likes list is opened only when the post has likes or dislikes above zero.
     */
    public void showTotalLikes(){
        if(rundownDetailItem!=null){
            if(rundownDetailItem.getTotalLikes()>0 || rundownDetailItem.getTotalDisLikes()>0){
                view.showTotalLikes(rundownDetailItem.getId());
            }
        }
    }

    /**
     * Tapping the status the post already has sends NONE, which undoes it, while any other tap
     * sends that status. For example, current LIKE and a tap on LIKE sends NONE; current DISLIKE
     * and a tap on LIKE sends LIKE. On success the view is handed the tapped likeStatus.
     */
    public void likeDislikeFeed(LikeStatus likeStatus){
        view.showProgressBar();
        String status=rundownDetailItem.getLikeType()==likeStatus?
                LikeStatus.NONE.toString() : likeStatus.toString();
        User user=userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(),user.getKey(),
                rundownDetailItem.getId(),status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    if(model.isSuccess()){
                        view.setLikeDislikeStatus(likeStatus);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                },(error)->{
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * The comment is removed from the adapter only after the server confirms the delete.
     */
    public void deleteComment(CommentItem commentItem){
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().deleteCommentOnFeed(user.getId(),user.getKey(),
                commentItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    if(model.isSuccess()){
                        view.showSuccessText(model.getMessage());
                        commentAdapter.removeComment(commentItem);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                },(error)->{
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void showCommentToEdit(CommentItem commentItem,RecyclerView.ViewHolder viewHolder){
        commentAdapter.showItemToEdit(commentItem,viewHolder);
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // A tag carries only a user name, so -1 is passed where a user id would go.
        view.showUserProfile(userName,-1);
    }

    /**
     * Entry point after init. The order matters: the post must be stored before
     * setupRundownItemList, setupAdapter and setTextInDescriptionView, because each reads it.
     */
    public void loadFeedDetails(int id){
        view.showProgressBar();
        User user=userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getRundownFeedDetails(user.getId(),user.getKey(),
                id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)->{
                    // A success without a payload is treated as a failure and shows the server's
                    // message.
                    if(model.isSuccess() && (model.getUserData()!=null)){
                        rundownDetailItem=model.getUserData();
                        setupRundownItemList(rundownDetailItem);
                        setupAdapter();
                        // When the post arrives with comments, paging resumes from the server's
                        // current page and load-more flag instead of reloading from page 1.
                        if(rundownDetailItem.getComments()==null){
                            loadComments(true);
                        }else{
                            commentsPage=rundownDetailItem.getComments().getCurrentPage();
                            commentsLoadMore=rundownDetailItem.getComments().isLoadMore();
                        }
                        setTextInDescriptionView(rundownDetailItem.getPostType(),
                                rundownDetailItem.getBackground(),
                                rundownDetailItem.getBgColor(), rundownDetailItem.getDescription());
                        // Clears any pending push notification for this post, keyed by the post
                        // id.
                        pushNotificationManager.removeNotification(view.getViewContext(),
                                rundownDetailItem.getId());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                },(error)->{
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    private void setupRundownItemList(RundownDetailItem rundownDetailItem) {
        // Posts without a rundown type skip the rundown header entirely.
        if(rundownDetailItem.getRunDownType() != null) {
            RundownItem rundownItem = UtilityMethods.getRundownItem(rundownDetailItem.getRunDownType()
                    , view.getViewContext());

            // split the details alternately into two columns
            List<String> firstList = new ArrayList<>();
            List<String> secondList = new ArrayList<>();
            // Even indexes go to the first column and odd ones to the second. For example, details
            // [a, b, c, d, e] give first [a, c, e] and second [b, d], and each column is then
            // joined by getStringSeperatedWithTab.
            for (int i = 0; i < rundownItem.getItemDetailsList().size(); i++) {
                if (i % 2 == 0) {
                    firstList.add(rundownItem.getItemDetailsList().get(i));
                } else {
                    secondList.add(rundownItem.getItemDetailsList().get(i));
                }
            }
            String firstListString=stringUtils.getStringSeperatedWithTab(firstList);
            String secondListString=stringUtils.getStringSeperatedWithTab(secondList);

            view.setupRundownView(firstListString,secondListString,rundownItem.getDrawableId(),
                    rundownDetailItem.getRunDownOption());
        }
    }
}
