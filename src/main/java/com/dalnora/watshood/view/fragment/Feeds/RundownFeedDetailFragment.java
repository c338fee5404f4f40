/*
 * Shows the detail screen for one rundown feed item: the header, description, counters, media, an
 * optional YouTube video, the rundown text lines and a comment list. The constructor injects
 * dependencies and stores the item and a listener. onCreateView then inflates and binds the
 * layout, hands the fragment to the presenter with init, and wires and fills the views. After that
 * the presenter pushes updates back through the view-interface methods, while navigation, progress
 * display and feed editing go to the listener. Sharing uses a local broadcast receiver that is
 * created for each share and removed after it fires or on teardown, and the comment image picker
 * uses request code 1006 in both selectCommentImage and onActivityResult.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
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
import com.dalnora.watshood.view.dialog.EditCommentDialog;
import com.dalnora.watshood.view.dialog.EditDeleteRundownFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.feeds.EditCommentDialogListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteRundownFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedIDetailFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.RundownFeedMediaViewHolder;
import com.dalnora.watshood.view.views.RundownFeedDetaiFragmentView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.ralsazo.mentionviews.listener.TagUserClickListener;
import com.ralsazo.mentionviews.views.MentionTextView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the callback target for the rundown edit/delete dialog, the
 * flag dialog, the edit-comment dialog and tagged-name clicks in MentionTextView.
 */
public class RundownFeedDetailFragment extends Fragment implements RundownFeedDetaiFragmentView, EditDeleteRundownFeedDialogListener,
        FlagFeedItemDialogListener, EditCommentDialogListener, TagUserClickListener {

    /**
     * Injected in the constructor, so it already exists when onCreateView calls presenter.init.
     */
    @Inject
    RundownFeedDetailFragmentPresenter presenter;

    @BindView(R.id.info_name)
    public TextView name;
    @BindView(R.id.info_image)
    public ImageView infoimage;
    /**
     * Shown instead of description when the text is drawn over a background; setFeedDetail and
     * setFeedDetailInBackground toggle the two so only one of them is visible.
     */
    @BindView(R.id.info_item_description_bg)
    public MentionTextView descriptionBackground;
    /**
     * Background behind descriptionBackground, filled by setShowBackground with either a solid
     * color or an image.
     */
    @BindView(R.id.feeditemTextBackground)
    ImageView feeditemTextBackground;
    @BindView(R.id.info_item_description)
    public MentionTextView description;
    @BindView(R.id.textline1)
    TextView tvRundownText1;
    @BindView(R.id.textline2)
    TextView tvRundownText2;
    @BindView(R.id.location_icon)
    public ImageView locationIcon;
    @BindView(R.id.info_location)
    public TextView location;
    @BindView(R.id.location_space)
    public TextView locationSpace;
    @BindView(R.id.info_time)
    public TextView time;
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
    @BindView(R.id.rundown_image)
    ImageView ivRundownImage;
    /**
     * Container for the child YouTubePlayerFragment that showYoutubeVideo adds; it is made visible
     * only when a video is shown.
     */
    @BindView(R.id.youtube_fragment)
    FrameLayout youtubeLayout;
    @BindView(R.id.editDeleteButton)
    ImageView ivEditDeleteButton;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;
    /**
     * Its children are removed in onDestroyView, onDetach and onDestroy.
     */
    @BindView(R.id.scrollview)
    public NestedScrollView scrollView;

    @BindView(R.id.action_view_like_icon)
    public ImageView iconLikeAction;
    @BindView(R.id.action_view_dislike_icon)
    public ImageView iconDislikeAction;
    @BindView(R.id.action_view_share_icon)
    public ImageView iconShareAction;
    @BindView(R.id.action_view_flag_icon)
    public ImageView iconFlagAction;
    @BindView(R.id.action_view_comment_icon)
    public ImageView iconCommentAction;
    @BindView(R.id.action_view_like_layout)
    public LinearLayout layoutDetailLikeAction;
    @BindView(R.id.action_view_dislike_layout)
    public LinearLayout layoutDetailDislikeAction;
    @BindView(R.id.action_view_comment_layout)
    public LinearLayout layoutDetailCommentAction;
    @BindView(R.id.action_view_share_layout)
    public LinearLayout layoutDetailShareAction;

    @BindView(R.id.action_view_flag_layout)
    public LinearLayout layoutDetailFlagAction;
    @BindView(R.id.feeditem_detail_action_layout)
    public LinearLayout layoutDetailAction;

    /**
     * The row at position getChildCount() - 1 of this list is cast to NewCommentViewHolder by
     * focusNewComment, editComment, commentSuccessfullyPosted and onActivityResult.
     */
    @BindView(R.id.feeditem_comment_recyclerview)
    RecyclerView commentRecyclerView;
    @Inject
    StringUtils stringUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    PermissionUtils permissionUtils;

    @Inject
    MentionTextManagerImpl mentionTextManager;

    @Inject
    MediaUtils mediaUtils;

    private View fragmentView;
    private RundownDetailItem rundownDetailItem;
    /**
     * Null whenever no receiver is registered; the register and unregister helpers both check it.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    /**
     * Receives navigation, progress-bar and feed-edit requests that this fragment does not handle
     * itself.
     */
    private RundownFeedIDetailFragmentListener listener;

    @Inject
    ImageUtils imageUtils;
    @BindView(R.id.recyclerView)
    RecyclerView detailimagesRecyclerview;

    /**
     * Replaced by a new instance on each showYoutubeVideo call.
     */
    YouTubePlayerFragment youtubeView;
    /**
     * Holds the first image picked for a new comment; set only in onActivityResult.
     */
    private Uri newCommentPictureUri;

    public RundownFeedDetailFragment(RundownFeedIDetailFragmentListener listener, RundownDetailItem rundownDetailItem) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.rundownDetailItem = rundownDetailItem;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Cloning the inflater with a ContextThemeWrapper makes the inflated views use the
        // NoResize style on top of the activity's theme.
        LayoutInflater innerInflater = inflater
                .cloneInContext(new ContextThemeWrapper(getActivity(), R.style.NoResize));
        fragmentView = innerInflater.inflate(R.layout.fragment_rundown_feed_detail, container, false);
        // Binding must come first because initializeListeners and initializeViews dereference
        // bound fields; init also runs before initializeViews, which asks
        // presenter.showEditDeleteButton().
        ButterKnife.bind(this, fragmentView);
        presenter.init(this, rundownDetailItem);
        initializeListeners();
        initializeViews();
        return fragmentView;
    }

    /**
     * Fills the header and counters from the stored item; each count is formatted through its own
     * string resource with the item's total as the argument.
     */
    private void initializeViews() {
        name.setText(rundownDetailItem.getName());
        time.setText(rundownDetailItem.getTimeAgo());
        // A missing feed location shows as empty text. The click listener on location does nothing
        // when getFeedLocation() is null.
        location.setText(rundownDetailItem.getFeedLocation() == null ? "" : rundownDetailItem.getFeedLocation().getTitle());
        locationSpace.setVisibility(View.VISIBLE);
        // For text and location posts, the YouTube link is stripped from the visible description.
        description.setText(getDescriptionText(rundownDetailItem.getDescription(), rundownDetailItem.getPostType()));
        description.setVisibility(View.VISIBLE);
        locationIcon.setVisibility(View.VISIBLE);
        location.setVisibility(View.VISIBLE);
        totalViews.setText(getViewContext().getString(R.string.feeditem_detail_fragment_view_count, rundownDetailItem.getTotalViews()));
        totalComment.setText(getViewContext().getString(R.string.feeditem_detail_fragment_comment_count, rundownDetailItem.getTotalComments()));
        totalLikes.setText(getViewContext().getString(R.string.feeditem_detail_fragment_likes_count, rundownDetailItem.getTotalLikes()));
        totalDisLikes.setText(getViewContext().getString(R.string.feeditem_detail_fragment_dislikes_count, rundownDetailItem.getTotalDisLikes()));
        totalShare.setText(getViewContext().getString(R.string.feeditem_detail_fragment_share_count, rundownDetailItem.getTotalShares()));

        imageUtils.displayImageFromUrl(getViewContext(), rundownDetailItem.getProfilePicture(), infoimage, R.mipmap.ic_profile_image_holder, null);
        // The edit/delete button is shown or hidden by what the presenter reports for this item.
        ivEditDeleteButton.setVisibility(presenter.showEditDeleteButton() ? View.VISIBLE : View.GONE);
        description.setListener(this);
        // Sets the like and dislike icons from the item's current like type.
        setLikeStatus();
    }

    /**
     * Removes the extracted YouTube URL only for TEXT or LOCATION posts; other media types keep
     * the text unchanged. For example, a TEXT post "Watch this <url>" becomes "Watch this " with
     * the trailing space kept, because String.replace deletes every occurrence of the extracted
     * URL and nothing else.
     */
    private String getDescriptionText(String description, PostMediaType postMediaType) {
        if (UtilityMethods.containsYoutubeUrl(description) && (postMediaType == PostMediaType.TEXT || postMediaType == PostMediaType.LOCATION)) {
            return description.replace(UtilityMethods.extractYoutubeUrl(description), "");
        } else {
            return description;
        }
    }

    /**
     * The profile image and the name both open the author's profile. Like and dislike go to the
     * presenter, which reports the new state back through setLikeDislikeStatus, and the comment
     * action moves focus to the new-comment row.
     */
    private void initializeListeners() {

        location.setOnClickListener(v -> {
            if (rundownDetailItem.getFeedLocation() != null) {
                openLocationInMap(rundownDetailItem.getFeedLocation().getLatitude(), rundownDetailItem.getFeedLocation().getLongitude());
            }
        });
        ivEditDeleteButton.setOnClickListener(v -> showRundownEditDeleteDialog());
        infoimage.setOnClickListener(view -> presenter.showUserProfile());
        name.setOnClickListener(view -> presenter.showUserProfile());
        totalLikes.setOnClickListener(v -> {
            presenter.showTotalLikes();
        });
        layoutDetailShareAction.setOnClickListener(view -> {
            presenter.onPostShareClicked();
        });
        layoutDetailFlagAction.setOnClickListener(view -> {
            presenter.onPostFlagClicked();
        });
        layoutDetailCommentAction.setOnClickListener(v -> {
            focusNewComment();
        });
        layoutDetailLikeAction.setOnClickListener(v -> {
            presenter.likeDislikeFeed(LikeStatus.LIKE);
        });
        layoutDetailDislikeAction.setOnClickListener(v -> {
            presenter.likeDislikeFeed(LikeStatus.DISLIKE);
        });
    }

    @Override
    public void openLocationInMap(double latitude, double longitude) {
        UtilityMethods.openLocationInMap(getViewContext(), latitude, longitude);
    }

    /**
     * Used both by the presenter and by onTagUserNameClicked; the listener performs the actual
     * navigation.
     */
    @Override
    public void showUserProfile(String userId, int profileType) {
        listener.showUserProfile(userId, profileType);
    }

    @Override
    public void showTotalLikes(int fragmentId) {
        listener.openLikeListFragment(fragmentId);
    }

    @Override
    public void goToMyProfile() {
        listener.goToMyProfile();
    }

    /**
     * The item is converted to FeedDetailItem because the share helper and the share dialog take
     * that type. The receiver is registered before toastUtils is called, so it is already
     * listening on FEED_DETAIL_SHARE_BROADCAST.
     */
    @Override
    public void shareFeedItem(RundownDetailItem feedDetailItem) {
        FeedDetailItem singleTypeFeedItem = new FeedDetailItem(feedDetailItem);
        initializeBroadcastReceiver(singleTypeFeedItem);
        toastUtils.shareFeedDetailItem(getViewContext(), singleTypeFeedItem, ShareBroadCastReceiver.class);
    }

    /**
     * Called by FeedDetailFlagDialog when the user picks a reason; the presenter submits it and
     * later calls itemFlaggedSuccessfully with the same dialog.
     */
    @Override
    public void submitFlagFeedItem(FeedDetailItem feedDetailItem, FeedDetailFlagDialog flagDialog, int reasonId, String reason) {
        presenter.submitFlagItem(feedDetailItem, reasonId, reason, flagDialog);
    }


    /**
     * A blank or empty URL opens nothing; otherwise VideoViewActivity receives the URL under the
     * "video_view_video_url" extra.
     */
    @Override
    public void openVideoItem(String url) {
        if (stringUtils.isNotBlankOrEmpty(url)) {
            Intent intent = new Intent(getViewContext(), VideoViewActivity.class);
            intent.putExtra("video_view_video_url", url);
            startActivity(intent);
        }
    }

    /**
     * The list is copied into a String array for the intent extra; imageIndex selects the slide
     * that is shown first.
     */
    @Override
    public void openImages(List<String> images, int imageIndex) {
        String[] imagesArray = images.toArray(new String[0]);
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        intent.putExtra("IMAGE_FILE_LIST_KEY", imagesArray);
        intent.putExtra("IMAGE_FILE_INDEX_KEY", imageIndex);
        startActivity(intent);
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog flagDialog) {
        flagDialog.submittedSuccessfully();
    }

    /**
     * The tagged name is passed where a user id is expected, with -1 as the profile type.
     */
    @Override
    public void onTagUserNameClicked(String nameTagged) {
        showUserProfile(nameTagged, -1);
    }

    /**
     * Opens the picker only when the permission check passes. The request code 1006 is the one
     * onActivityResult matches, and any exception from the picker call becomes an error toast
     * instead of propagating.
     */
    @Override
    public void selectCommentImage() {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), 1, 1006);
            } catch (Exception e) {
                toastUtils.showErrorToast(fragmentView, "unable to select image");
            }
        }
    }

    /**
     * Wraps the rundown item as a FeedDetailItem and opens the flag dialog with this fragment as
     * its listener.
     */
    @Override
    public void flagFeedItem(RundownDetailItem rundownDetailItem) {
        FeedDetailItem feedItem = new FeedDetailItem(rundownDetailItem);
        new FeedDetailFlagDialog(getViewContext(), feedItem, this).show();
    }

    /**
     * The dialog opens only when an item is present; the method returns true in either case.
     */
    @Override
    public boolean showRundownEditDeleteDialog() {
        if (rundownDetailItem != null) {
            new EditDeleteRundownFeedDialog(getViewContext(), this, rundownDetailItem, rundownDetailItem.getRunDownType()).show();
        }
        return true;
    }

    /**
     * Editing itself is handled by the listener; the rundown type is passed through unchanged.
     */
    @Override
    public void editFeed(RundownDetailItem rundownDetailItem, RundownType RunDownType) {
        listener.editFeed(rundownDetailItem, RunDownType);
    }

    /**
     * The argument is not used; the presenter removes the item it was given in init.
     */
    @Override
    public void deletefeed(RundownDetailItem rundownDetailItem) {
        presenter.removeFeed();
    }

    @Override
    public void removeFeedItemFromView(RundownDetailItem rundownDetailItem) {
    }

    /**
     * The adapter gets its context and mention manager before it is attached. The top margin of
     * each row comes from a dimension resource, and a scroll listener requests more comments near
     * the end of the list.
     */
    @Override
    public void setCommentsInRecyclerView(FeedItemDetailCommentAdapter commentAdapter) {
        commentAdapter.setContext(getViewContext());
        commentAdapter.setMentionTextManager(mentionTextManager);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRecyclerView.setVisibility(View.VISIBLE);
        commentRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                0, (int) getViewContext().getResources()
                .getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin),
                0, 0));
        commentRecyclerView.setAdapter(commentAdapter);
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages in more comments when scrolling down near the end. With 20 items and last
                // visible position 18, 18 + 2 = 20 >= 20, so loadComments(false) runs; at position
                // 17, 19 < 20, so it does not. An empty list (total 0) and upward scrolls (dy <=
                // 0) never load.
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                boolean shouldLoad = lastItem + 2 >= totalItemCount; // two items before
                if (totalItemCount > 0 && shouldLoad && dy > 0) {
                    presenter.loadComments(false);
                }
            }
        });

    }

    /**
     * The row at position getChildCount() - 1 is passed to the presenter as a NewCommentViewHolder
     * without a null check; findViewHolderForAdapterPosition returns null when no laid-out row is
     * at that position.
     */
    public void focusNewComment() {
        NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1);
        presenter.focusOnNewComment(holder);
    }

    /**
     * Uses the same lookup as focusNewComment so that the presenter can load the chosen comment
     * into the new-comment row for editing.
     */
    @Override
    public void editComment(CommentItem commentItem) {
        NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1);
        presenter.showCommentToEdit(commentItem, holder);
    }

    @Override
    public void deleteComment(CommentItem commentItem) {
        presenter.deleteComment(commentItem);
    }

    /**
     * A horizontal list with a PagerSnapHelper, so each swipe settles on a single photo or video
     * page.
     */
    @Override
    public void setFeedPhotoVideoItemsAdapter(RundownDetailItem rundownDetailItem) {
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(detailimagesRecyclerview);
        RundownFeedMediaViewHolder.ImageSliderAdapter imageSliderAdapter = new RundownFeedMediaViewHolder.ImageSliderAdapter(rundownDetailItem, stringUtils, getViewContext());
        detailimagesRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        detailimagesRecyclerview.setAdapter(imageSliderAdapter);
    }

    @Override
    public void hideFeedPhotoVideo() {
        detailimagesRecyclerview.setVisibility(View.GONE);
    }


    /**
     * Returns the hosting activity, which is null before the fragment is attached and after it is
     * detached.
     */
    @Override
    public Context getViewContext() {
        return getActivity();
    }


    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    /**
     * At most one icon is activated; any other like type leaves both icons inactive.
     */
    public void setLikeStatus() {
        this.iconLikeAction.setActivated(rundownDetailItem.getLikeType() == LikeStatus.LIKE);
        this.iconDislikeAction.setActivated(rundownDetailItem.getLikeType() == LikeStatus.DISLIKE);
    }


    /**
     * size is a dimension resource id; its value is already in pixels, so COMPLEX_UNIT_PX applies
     * it without further scaling.
     */
    @Override
    public void setFeedDetail(String description, int size) {
        this.description.setVisibility(View.VISIBLE);
        this.descriptionBackground.setVisibility(View.GONE);
        this.description.setText(description);
        this.description.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getViewContext().getResources().getDimension(size));
    }

    /**
     * Mirror of setFeedDetail that shows the text on the background view and hides the plain
     * description.
     */
    @Override
    public void setFeedDetailInBackground(String description, int size) {
        this.description.setVisibility(View.GONE);
        this.descriptionBackground.setVisibility(View.VISIBLE);
        this.descriptionBackground.setText(description);
        this.descriptionBackground.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getViewContext().getResources().getDimension(size));
    }

    /**
     * Adds the player as a child fragment in youtube_fragment and then initializes it with the key
     * string resource. On success, cueVideo loads the video without starting playback, and a
     * failure leaves the container empty.
     */
    @Override
    public void showYoutubeVideo(String videoId) {
        youtubeLayout.setVisibility(View.VISIBLE);
        youtubeView = YouTubePlayerFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.youtube_fragment, youtubeView).commit();
        youtubeView.initialize(getString(R.string.youtube_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                youTubePlayer.cueVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    /**
     * A non-empty color code is parsed with Color.parseColor (for example "#RRGGBB") and used as a
     * solid fill. Otherwise the image saved under backgroundKey is looked up and loaded
     * asynchronously, with medium_gray as the placeholder.
     */
    @Override
    public void setShowBackground(String backgroundKey, String codeForBackground) {
        feeditemTextBackground.setVisibility(View.VISIBLE);
        if (codeForBackground != null && (!codeForBackground.isEmpty())) {
            feeditemTextBackground.setBackgroundColor(Color.parseColor(codeForBackground));
        } else {
            imageUtils.getSavedBackgroundImageItem(getViewContext(), backgroundKey,
                    imageUrl -> imageUtils.displayImageFromUrl(getViewContext(), imageUrl, feeditemTextBackground,
                            R.color.medium_gray, null));
        }
    }

    @Override
    public void showSuccessText(String successMessage) {
        toastUtils.showSuccessToast(fragmentView, successMessage);
    }

    @Override
    public void showErrorText(String errorMessage) {
        toastUtils.showErrorToast(fragmentView, errorMessage);
    }

    /**
     * Unlike the other lookups this one uses the layout position, then lets the presenter clear
     * the new-comment row.
     */
    @Override
    public void commentSuccessfullyPosted() {
        NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForLayoutPosition(commentRecyclerView.getChildCount() - 1);
        presenter.clearNewComment(holder);
    }

    @Override
    public void showEditCommentDialog(CommentItem commentItem) {
        new EditCommentDialog(getViewContext(), this, commentItem).show();
    }

    /**
     * Only the stored item is updated; the comment list is not refreshed here.
     */
    @Override
    public void setCommentInItem(CommentResponseModel commentResponseModel) {
        rundownDetailItem.setComments(commentResponseModel);
    }

    /**
     * Updates the model first, because setLikeStatus reads the like type back from
     * rundownDetailItem.
     */
    @Override
    public void setLikeDislikeStatus(LikeStatus status) {
        rundownDetailItem.setLikeType(status);
        setLikeStatus();
    }

    /**
     * Unregisters any previous receiver before creating a new one, so two shares in a row still
     * leave one registered receiver, bound to the latest item.
     */
    public void initializeBroadcastReceiver(FeedDetailItem rundownDetailItem) {
        unRegisterBroadCastReciever();
        shareBroadCastReceiver = new ShareBroadCastReceiver(rundownDetailItem);
        registerBroadCastReciever();
    }

    /**
     * Teardown is repeated in onDestroyView, onDetach and onDestroy. The unregister helper nulls
     * the field, so the second and third calls do nothing.
     */
    @Override
    public void onDestroy() {
        unRegisterBroadCastReciever();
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
     * Uses the application context's LocalBroadcastManager, which is the same instance the
     * unregister helper uses.
     */
    private void registerBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).
                    registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }
    }

    private void unRegisterBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext())
                    .unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
    }

    /**
     * Sets the background resource, then highlights the first case-insensitive match of subText in
     * each non-blank line with colorPrimary. For "Street Fair Today" and subText "fair", indexOf
     * gives 7, so the span covers 7 to 11; when there is no match, the line is shown without a
     * span.
     */
    @Override
    public void setupRundownView(String videoUrl, String rundownText, int backGroundId, String subText) {
        ivRundownImage.setBackgroundResource(backGroundId);
        if (!stringUtils.isBlankOrEmpty(videoUrl)) {
            Spannable spannable = new SpannableString(videoUrl);
            int foundIndex = videoUrl.toLowerCase().indexOf(subText.toLowerCase());
            if (stringUtils.isNotBlankOrEmpty(subText) && foundIndex != -1) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)),
                        foundIndex, foundIndex + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvRundownText1.setText(spannable);
            tvRundownText1.setVisibility(View.VISIBLE);
        }
        if (!stringUtils.isBlankOrEmpty(rundownText)) {
            Spannable spannable = new SpannableString(rundownText);
            int foundIndex = rundownText.toLowerCase().indexOf(subText.toLowerCase());
            if (stringUtils.isNotBlankOrEmpty(subText) && foundIndex != -1) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)),
                        foundIndex, foundIndex + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvRundownText2.setText(spannable);
            tvRundownText2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to the comment picker's request code with RESULT_OK; super is called for
        // every result.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            List<Uri> pickedImageUris = Matisse.obtainResult(data);
            // Only the first picked URI is used; the presenter shows it in the new-comment row.
            newCommentPictureUri = pickedImageUris.get(0);
            NewCommentViewHolder holder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1);
            presenter.setNewCommentImage(newCommentPictureUri, holder);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner, non-static class, so it can call the fragment's getViewContext and unregister
     * helper.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem feedItem;

        public ShareBroadCastReceiver(FeedDetailItem feedItem) {
            this.feedItem = feedItem;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the share dialog once and then unregisters itself, so later broadcasts are not
            // received.
            if (feedItem != null) {
                showShareFeedDialog(getViewContext(), feedItem);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem feedItem) {
            new FeedShareDialog(context, feedItem).show();
        }
    }
}
