/*
 * Shows one rundown feed item in detail: the author header, counts, like and dislike state, a
 * media list, a paged comment list with a new-comment row, and optionally a YouTube player or a
 * text background. The constructor injects dependencies and stores the item and host listener.
 * onCreateView binds the views, calls presenter init with this view and the item, then wires
 * clicks and fills the header. The presenter drives most actions and calls back through the view
 * methods here, many of which forward to the host listener. Sharing registers a one-shot local
 * broadcast receiver, and lifecycle teardown unregisters it and empties the scroll view.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.EditCommentDialog;
import com.dalnora.watshood.view.dialog.EditDeleteRundownFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.feeds.EditCommentDialogListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteRundownFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailItemFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.RundownDetailItemFragmentView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.ralsazo.mentionviews.listener.TagUserClickListener;
import com.ralsazo.mentionviews.views.MentionTextView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract plus the callbacks of the edit/delete, flag and
 * edit-comment dialogs and mention taps, so each of those can call back into this fragment.
 */
@Deprecated
public class RundownDetailItemFragment extends Fragment implements RundownDetailItemFragmentView, EditDeleteRundownFeedDialogListener, FlagFeedItemDialogListener, EditCommentDialogListener, TagUserClickListener {
    @Inject
    ToastUtils toastUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    RundownDetailItemFragmentPresenter presenter;
    @BindView(R.id.detail_image_recyclerview)
    RecyclerView detailimagesRecyclerview;
    @BindView(R.id.feeditem_comment_recyclerview)
    RecyclerView commentRecyclerView;
    @BindView(R.id.info_time)
    public TextView time;
    @BindView(R.id.location_icon)
    public ImageView locationIcon;
    @BindView(R.id.location_space)
    public TextView locationSpace;
    @BindView(R.id.info_location)
    public TextView location;
    @BindView(R.id.info_item_description)
    public MentionTextView description;
    @BindView(R.id.info_image)
    public ImageView infoimage;
    @BindView(R.id.info_name)
    public TextView name;
    @BindView(R.id.info_views)
    public TextView totalViews;
    @BindView(R.id.info_comment)
    public TextView totalComment;
    @BindView(R.id.info_likes)
    public TextView totalLikes;
    @BindView(R.id.info_dislikes)
    public TextView totalDisLikes;
    @BindView(R.id.info_share)
    public TextView totalShare;
    @BindView(R.id.feeditem_detail_action_layout)
    public LinearLayout layoutDetailAction;
    @BindView(R.id.action_view_like_layout)
    public LinearLayout layoutDetailLikeAction;
    @BindView(R.id.action_view_dislike_layout)
    public LinearLayout layoutDetailDislikeAction;
    @BindView(R.id.action_view_flag_layout)
    public LinearLayout layoutDetailFlagAction;
    @BindView(R.id.action_view_share_layout)
    public LinearLayout layoutDetailShareAction;
    @BindView(R.id.action_view_comment_layout)
    public LinearLayout layoutDetailCommentAction;
    @BindView(R.id.action_view_like_icon)
    public ImageView iconLikeAction;
    @BindView(R.id.action_view_dislike_icon)
    public ImageView iconDislikeAction;
    @BindView(R.id.action_view_comment_icon)
    public ImageView iconCommentAction;
    @BindView(R.id.action_view_flag_icon)
    public ImageView iconFlagAction;
    @BindView(R.id.action_view_share_icon)
    public ImageView iconShareAction;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollView;
    @BindView(R.id.youtube_fragment)
    FrameLayout youtubeLayout;
    @BindView(R.id.feeditemTextBackground)
    ImageView feeditemTextBackground;
    /**
     * Created only in showYoutubeVideo; it stays null for items without a YouTube video.
     */
    YouTubePlayerSupportFragment youtubeView;
    /**
     * The item being shown; setCommentInItem and setLikeDislikeStatus change it in place, and
     * initializeViews and the click lambdas read it without a null check.
     */
    private RundownDetailItem rundownDetailItem;
    @BindView(R.id.editDeleteButton)
    ImageView ivEditDeleteButton;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;
    @Inject
    MediaUtils mediaUtils;

    /**
     * Host callbacks for progress, navigation, editing, removal and comment sync; supplied once
     * through the constructor.
     */
    private RundownDetailItemFragmentListener listener;
    /**
     * At most one receiver is held and registered at a time; null means none is registered.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    /**
     * The first image chosen in the latest successful picker result for request 1006.
     */
    private Uri newCommentPictureUri;
    /**
     * Root view of the inflated layout; it is kept as the anchor for success and error toasts.
     */
    private View fragmentView;
    @Inject
    MentionTextManagerImpl mentionTextManager;
    @Inject
    ImageUtils imageUtils;
    @Inject
    PermissionUtils permissionUtils;

    /**
     * Injection runs here rather than in a lifecycle callback, so presenter and the utilities are
     * usable as soon as the object exists.
     */
    public RundownDetailItemFragment(RundownDetailItemFragmentListener listener, RundownDetailItem item) {
        super();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.rundownDetailItem = item;
        this.listener = listener;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating through a cloned inflater with this wrapper makes every view in the layout
        // take on the NoResize style's theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.NoResize);
        fragmentView = inflater
                .cloneInContext(contextThemeWrapper)
                .inflate(R.layout.layout_rundowndetail_recyclerview, container, false);
        // Order matters: views must be bound before presenter init, which may call back into view
        // methods. Init must also come before initializeViews, which asks the presenter whether to
        // show the edit/delete button.
        ButterKnife.bind(this, fragmentView);
        this.presenter.init(this, rundownDetailItem);
        initializeListeners();
        initializeViews();
        return fragmentView;
    }

    @Override
    public void openLocationInMap(double latitude, double longitude) {
        UtilityMethods.openLocationInMap(getViewContext(), latitude, longitude);
    }

    /**
     * Returns true whether or not the dialog was shown; nothing happens when the item is null.
     */
    @Override
    public boolean showRundownEditDeleteDialog() {
        if (this.rundownDetailItem != null) {
            new EditDeleteRundownFeedDialog(getViewContext(), this, this.rundownDetailItem, this.rundownDetailItem.getRunDownType()).show();
        }
        return true;
    }

    @Override
    public void openVideoItem(String url) {
        // A null, blank or empty URL opens nothing.
        if (stringUtils.isNotBlankOrEmpty(url)) {
            Intent intent = new Intent(getViewContext(), VideoViewActivity.class);
            intent.putExtra("video_view_video_url", url);
            startActivity(intent);
        }
    }

    @Override
    public void openImages(List<String> imageUrls, int position) {
        // The list is passed as a String array, and position selects which image the slideshow
        // starts on.
        Intent i = new Intent(getViewContext(), ImageSlideShowActivity.class);
        i.putExtra("IMAGE_FILE_LIST_KEY", imageUrls.toArray(new String[0]));
        i.putExtra("IMAGE_FILE_INDEX_KEY", position);
        startActivity(i);
    }

    @Override
    public void showProgressBar() {
        this.listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        this.listener.hideProgressBar();
    }

    /**
     * Returns the host activity, which serves as the context for dialogs, intents, resources and
     * image loading.
     */
    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showSuccessText(String message) {
        this.toastUtils.showSuccessToast(this.fragmentView, message);
    }

    @Override
    public void showErrorText(String message) {
        this.toastUtils.showErrorToast(this.fragmentView, message);
    }

    /**
     * Uses an empty string when the item has no location. The counts go through format strings,
     * and the edit/delete button shows only when the presenter allows it. Registering this
     * fragment as the description's listener routes mention taps to onTagUserNameClicked.
     */
    private void initializeViews() {
        this.name.setText(this.rundownDetailItem.getName());
        this.time.setText(this.rundownDetailItem.getTimeAgo());
        this.location.setText(this.rundownDetailItem.getFeedLocation() == null ? "" : this.rundownDetailItem.getFeedLocation().getTitle());
        this.locationSpace.setVisibility(View.VISIBLE);
        this.description.setText(getDescriptionText(this.rundownDetailItem.getDescription(), this.rundownDetailItem.getPostType()));
        this.description.setVisibility(View.VISIBLE);
        this.locationIcon.setVisibility(View.VISIBLE);
        this.location.setVisibility(View.VISIBLE);
        this.totalViews.setText(getViewContext().getString(R.string.feeditem_detail_fragment_view_count, this.rundownDetailItem.getTotalViews()));
        this.totalComment.setText(getViewContext().getString(R.string.feeditem_detail_fragment_comment_count, this.rundownDetailItem.getTotalComments()));
        this.totalLikes.setText(getViewContext().getString(R.string.feeditem_detail_fragment_likes_count, this.rundownDetailItem.getTotalLikes()));
        this.totalDisLikes.setText(getViewContext().getString(R.string.feeditem_detail_fragment_dislikes_count, this.rundownDetailItem.getTotalDisLikes()));
        this.totalShare.setText(getViewContext().getString(R.string.feeditem_detail_fragment_share_count, this.rundownDetailItem.getTotalShares()));
        this.imageUtils.displayImageFromUrl(getViewContext(), this.rundownDetailItem.getProfilePicture(), infoimage, R.mipmap.ic_profile_image_holder, null);
        this.ivEditDeleteButton.setVisibility(presenter.showEditDeleteButton() ? View.VISIBLE : View.GONE);
        this.description.setListener(this);
        setLikeStatus();
    }

    /**
     * Only TEXT and LOCATION posts have their YouTube link removed; String.replace drops every
     * occurrence. For example, if the extracted link is U and the description is "see U", the
     * result is "see ". Other post types keep the full text.
     */
    private String getDescriptionText(String description, PostMediaType postType) {
        if (UtilityMethods.containsYoutubeUrl(description) && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION)) {
            String youtubeUrl = UtilityMethods.extractYoutubeUrl(description);
            return description.replace(youtubeUrl, "");
        }
        return description;
    }

    /**
     * The avatar and the name open the same profile through the presenter. The like and dislike
     * rows pass the chosen status to a single presenter method.
     */
    private void initializeListeners() {
        this.location.setOnClickListener(v -> {
            // Tapping the location on an item without one does nothing.
            if (rundownDetailItem.getFeedLocation() != null) {
                this.openLocationInMap(rundownDetailItem.getFeedLocation().getLatitude(), rundownDetailItem.getFeedLocation().getLongitude());
            }
        });
        this.ivEditDeleteButton.setOnClickListener(v -> {
            this.showRundownEditDeleteDialog();
        });
        infoimage.setOnClickListener(view -> {
            presenter.showUserProfile();
        });
        name.setOnClickListener(view -> {
            presenter.showUserProfile();
        });
        totalLikes.setOnClickListener(v -> {
            this.presenter.showTotalLikes();
        });
        this.layoutDetailShareAction.setOnClickListener(v -> this.presenter.onPostShareClicked());
        this.layoutDetailFlagAction.setOnClickListener(v -> this.presenter.onPostFlagClicked());
        this.layoutDetailCommentAction.setOnClickListener(v -> {
            this.focusNewComment();
        });
        this.layoutDetailLikeAction.setOnClickListener(v -> this.presenter.likeDislikeFeed(LikeStatus.LIKE));
        this.layoutDetailDislikeAction.setOnClickListener(v -> this.presenter.likeDislikeFeed(LikeStatus.DISLIKE));
    }

    @Override
    public void showUserProfile(String userName, int userId) {
        this.listener.showUserProfile(userName, userId);
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        this.listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void goToMyProfile() {
        this.listener.goToMyProfile();
    }


    /**
     * The receiver is registered before the share flow starts, so it is already listening on
     * FEED_DETAIL_SHARE_BROADCAST when that broadcast arrives.
     */
    @Override
    public void shareFeedItem(RundownDetailItem rundownDetailItem) {
        FeedDetailItem item = new FeedDetailItem(rundownDetailItem);
        initializeBroadcastReceiver(item);
        toastUtils.shareFeedDetailItem(getViewContext(), item, ShareBroadCastReceiver.class);
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog feedDetailFlagDialog, int reason, String comment) {
        this.presenter.submitFlagItem(item, reason, comment, feedDetailFlagDialog);
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog item) {
        item.submittedSuccessfully();
    }

    /**
     * A mention only supplies a username, so -1 is passed in place of a user id.
     */
    @Override
    public void onTagUserNameClicked(String username) {
        this.showUserProfile(username, -1);
    }

    /**
     * Nothing happens when the permission check fails. Request code 1006 is the one
     * onActivityResult matches, and any exception from the picker becomes an error toast.
     */
    @Override
    public void selectCommentImage() {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                this.mediaUtils.selectPhoto(this, 1, 1006);
            } catch (Exception e) {
                toastUtils.showErrorToast(fragmentView, "unable to select image");
            }
        }
    }

    @Override
    public void flagFeedItem(RundownDetailItem item) {
        new FeedDetailFlagDialog(getViewContext(), new FeedDetailItem(item), this).show();
    }

    @Override
    public void editFeed(RundownDetailItem rundownDetailItem, RundownType runDownType) {
        listener.editFeed(rundownDetailItem, runDownType);
    }

    /**
     * The parameter is not used; the presenter removes the item it was given in init.
     */
    @Override
    public void deletefeed(RundownDetailItem rundownDetailItem) {
        presenter.removeFeed();
    }

    /**
     * The adapter gets its context and mention manager before it is attached. Each call adds
     * another item decoration and another scroll listener to the same RecyclerView.
     */
    @Override
    public void setCommentsInRecyclerView(FeedItemDetailCommentAdapter adapter) {
        adapter.setContext(getContext());
        adapter.setMentionTextManager(mentionTextManager);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRecyclerView.setVisibility(View.VISIBLE);
        commentRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getViewContext().getResources().getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin), 0, 0));
        commentRecyclerView.setAdapter(adapter);
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast relies on the LinearLayoutManager set just above.
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                int coundItemLoadBEforeBeyond = 2;

                // Example with a threshold of 2: for 20 items, a last visible position of 18 gives
                // 18+2=20, which is at least 20, so paging triggers. A last visible position of 17
                // gives 19 and does not.
                boolean bEndIsTruePlusLoadBeforeCount = (layoutManager.findLastVisibleItemPosition() + coundItemLoadBEforeBeyond >= totalItemCount);

                // load the next page when scrolling down near the end of the list
                if (totalItemCount > 0 && bEndIsTruePlusLoadBeforeCount && dy > 0) {
                    presenter.loadComments(false);
                }
            }
        });
    }

    public void focusNewComment() {
        // The new-comment holder is looked up at the adapter position equal to the attached child
        // count minus one. The cast requires the holder found there to be a NewCommentViewHolder.
        NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1);
        this.presenter.focusOnNewComment(holder);
    }

    @Override
    public void editComment(CommentItem comment) {
        // Same lookup as focusNewComment, so the comment being edited is loaded into the
        // new-comment row's holder.
        NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1);
        this.presenter.showCommentToEdit(comment, holder);
    }

    @Override
    public void deleteComment(CommentItem comment) {
        this.presenter.deleteComment(comment);
    }

    /**
     * Sets up the media list the same way as the comment list, but without paging.
     */
    @Override
    public void setFeedPhotoVideoItemsAdapter(FeedPhotoVideoItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        detailimagesRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        detailimagesRecyclerview.setVisibility(View.VISIBLE);
        detailimagesRecyclerview.addItemDecoration(new RecyclerViewDecorator(0, (int) getViewContext().getResources().getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin), 0, 0));
        detailimagesRecyclerview.setAdapter(adapter);
    }

    /**
     * Neither icon is activated when the like type is anything other than LIKE or DISLIKE.
     */
    public void setLikeStatus() {
        this.iconLikeAction.setActivated(this.rundownDetailItem.getLikeType() == LikeStatus.LIKE);
        this.iconDislikeAction.setActivated(this.rundownDetailItem.getLikeType() == LikeStatus.DISLIKE);
    }

    @Override
    public void setFeedDetail(String detail, int style) {
        this.description.setText(detail);
        // style is a dimension resource; its pixel value becomes the text size, with
        // COMPLEX_UNIT_PX so it is not scaled again.
        this.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getViewContext().getResources().getDimension(style));
    }

    /**
     * Makes the frame visible, adds a new player fragment into it and initializes it with the key
     * from string resources. On success, cueVideo loads the video without starting playback.
     */
    @Override
    public void showYoutubeVideo(String videoId) {
        this.youtubeLayout.setVisibility(View.VISIBLE);
        youtubeView = YouTubePlayerSupportFragment.newInstance();
        getFragmentManager().beginTransaction().add(R.id.youtube_fragment, youtubeView).commit();
        this.youtubeView.initialize(getString(R.string.youtube_key), new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                    YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                    YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    @Override
    public void setShowBackground(String imageId, String defaultTextBackgroundColor) {
        this.feeditemTextBackground.setVisibility(View.VISIBLE);
        this.description.setGravity(Gravity.CENTER);

        // A non-empty color string is parsed with Color.parseColor, which throws
        // IllegalArgumentException on an unknown format. Otherwise the saved background for
        // imageId is looked up and loaded into the view, with medium gray as the placeholder.
        if (defaultTextBackgroundColor != null && !defaultTextBackgroundColor.isEmpty()) {
            this.feeditemTextBackground.setBackgroundColor(Color.parseColor(defaultTextBackgroundColor));
        } else {
            this.imageUtils.getSavedBackgroundImageItem(getViewContext(), imageId, background -> {
                this.imageUtils.displayImageFromUrl(getViewContext(), background, this.feeditemTextBackground, R.color.medium_gray, null);
            });
        }
    }

    @Override
    public void commentSuccessfullyPosted() {
        // Unlike the other lookups, this one uses the layout position rather than the adapter
        // position.
        NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForLayoutPosition(commentRecyclerView.getChildCount() - 1);
        presenter.clearNewComment(holder);
    }

    @Override
    public void showEditCommentDialog(CommentItem commentItem) {
        new EditCommentDialog(getViewContext(), this, commentItem).show();
    }

    @Override
    public void removeFeedItemFromView(RundownDetailItem item) {
        this.listener.removeFeedItemFromView(item);
    }

    /**
     * Keeps the local item and the host's copy in step with the latest comment response.
     */
    @Override
    public void setCommentInItem(CommentResponseModel comments) {
        this.rundownDetailItem.setComments(comments);
        this.listener.setCommentInItem(this.rundownDetailItem, comments);
    }

    /**
     * Updates the model first, because setLikeStatus reads the like type back from it.
     */
    @Override
    public void setLikeDislikeStatus(LikeStatus likeType) {
        this.rundownDetailItem.setLikeType(likeType);
        setLikeStatus();
    }

    /**
     * Unregistering first ensures that only the receiver for the latest shared item is registered.
     */
    public void initializeBroadcastReceiver(FeedDetailItem rundownDetailItem) {
        unRegisterBroadCastReciever();
        this.shareBroadCastReceiver = new ShareBroadCastReceiver(rundownDetailItem);
        registerBroadCastReciever();
    }

    /**
     * Teardown also runs in onDestroyView and onDetach. Repeating it is harmless because
     * unregistering clears the field.
     */
    @Override
    public void onDestroy() {
        unRegisterBroadCastReciever();
        // Empties the scroll view's content; this repeats what onDestroyView and onDetach already
        // did.
        scrollView.removeAllViews();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        scrollView.removeAllViews();
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        scrollView.removeAllViews();
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    /**
     * Registers with the application context's LocalBroadcastManager, so only in-process
     * broadcasts with this action arrive. Does nothing when no receiver exists.
     */
    private void registerBroadCastReciever() {
        if (this.shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(this.shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }
    }

    /**
     * Clearing the field after unregistering makes later calls no-ops.
     */
    private void unRegisterBroadCastReciever() {
        if (this.shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker request from selectCommentImage that returns RESULT_OK is handled. The
        // first Matisse result is kept and passed with the new-comment row's holder to the
        // presenter, and super still runs for every request code.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            this.newCommentPictureUri = Matisse.obtainResult(data).get(0);
            NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1);
            presenter.setNewCommentImage(newCommentPictureUri, holder);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner, non-static class so that it can use the fragment's getViewContext and unregister
     * itself through the fragment.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the share dialog for its item, then unregisters the fragment's current
            // receiver, so the dialog opens at most once per share.
            if (this.item != null) {
                this.showShareFeedDialog(getViewContext(), this.item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context viewContext, FeedDetailItem item) {
            new FeedShareDialog(viewContext, item).show();
        }
    }
}
