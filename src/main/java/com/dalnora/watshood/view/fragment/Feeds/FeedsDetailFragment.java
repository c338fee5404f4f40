/*
 * Drives the detail screen for one feed post as a passive view. Taps go to an injected presenter,
 * and the presenter draws the screen back through this fragment's view-interface setters. On view
 * creation the fragment reads the feed item and optional event and establishment ids from its
 * arguments and hands the item to the presenter before touching any bound views. Navigation,
 * progress-bar and back requests go out through a host listener that only the two-argument
 * constructor sets. Two local broadcast receivers share one register/unregister helper pair. One
 * shows a share dialog when a share broadcast arrives. The other reloads the post's details on an
 * update broadcast.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.callback.ImageDownloadCallback;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditCommentDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.feeds.EditCommentDialogListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.feeds.FeedFragmentDetailsView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.ralsazo.mentionviews.listener.TagUserClickListener;
import com.ralsazo.mentionviews.views.MentionTextView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/******************************************************
 * A simple {@link Fragment} subclass.
 ******************************************************/
public class FeedsDetailFragment extends Fragment implements FeedFragmentDetailsView, View.OnClickListener, RemoveFeedDialogListener, FlagFeedItemDialogListener, EditCommentDialogListener, EditDeleteFeedDialogListener, TagUserClickListener {

    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields against it, and
     * it is returned to the framework.
     */
    private View fragmentView;
    /**
     * -1 stands for no event and stays that way when arguments are missing or lack the key; it is
     * forwarded unchanged to the edit/delete dialog.
     */
    private int eventId = -1;
    private int establishmentId = -1;
    /**
     * Read from the arguments; the update receiver uses its id to ask the presenter to reload
     * details.
     */
    private FeedItem feedItem;
    /**
     * Only the two-argument constructor assigns this, so every navigation, progress-bar and back
     * call below needs the fragment to have been built that way.
     */
    private FeedDetailFragmentListener feedDetailFragmentListener;
    private ShareBroadCastReceiver shareBroadCastReceiver;
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;
    /**
     * First image picked for a new comment, kept after being handed to the presenter.
     */
    private Uri newCommentPictureUri;

    /**
     * Only injects dependencies; the listener and item type stay null with this constructor.
     */
    public FeedsDetailFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Injection runs first so the presenter and utility fields are filled before any lifecycle
     * callback uses them.
     */
    public FeedsDetailFragment(FeedDetailFragmentListener feedDetailFragmentListener, FeedDetailItemType feedDetailItemType) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.feedDetailFragmentListener = feedDetailFragmentListener;
        this.feedDetailItemType = feedDetailItemType;
    }

    /**
     * The injected fields declare no initializers, so the values set during constructor injection
     * are not overwritten afterwards.
     */
    @Inject
    FeedDetailFragmentPresenter presenter;
    @BindView(R.id.action_view_dislike_layout)
    LinearLayout layoutDetailDislikeAction;
    @BindView(R.id.action_view_flag_layout)
    LinearLayout layoutDetailFlagAction;
    @BindView(R.id.action_view_like_layout)
    LinearLayout layoutDetailLikeAction;
    @BindView(R.id.action_view_share_layout)
    LinearLayout layoutDetailShareAction;
    @BindView(R.id.action_view_comment_layout)
    LinearLayout layoutDetailCommentAction;
    @BindView(R.id.action_view_share_icon)
    ImageView iconShareAction;
    @BindView(R.id.action_view_comment_icon)
    ImageView iconCommentAction;
    @BindView(R.id.action_view_like_icon)
    ImageView iconLikeAction;
    @BindView(R.id.action_view_dislike_icon)
    ImageView iconDislikeAction;
    @BindView(R.id.action_view_flag_icon)
    ImageView iconFlagAction;
    @BindView(R.id.feeditem_detail_action_layout)
    LinearLayout layoutDetailAction;
    @BindView(R.id.feeditem_detail_view_count)
    LinearLayout layoutDetailViewCount;
    @BindView(R.id.feeditem_detail_image_recyclerview)
    RecyclerView feedDetailImageRecyclerView;
    @BindView(R.id.info_time)
    TextView tvInfoTime;
    @BindView(R.id.info_location)
    TextView tvInfoLocation;
    @BindView(R.id.info_name)
    TextView tvInfoName;
    @BindView(R.id.info_status_status)
    TextView tvInfoTitle;
    @BindView(R.id.info_item_description)
    MentionTextView tvInfoDescription;
    @BindView(R.id.info_translate_button)
    TextView infoTranslateButton;
    @BindView(R.id.info_untranslate_button)
    TextView infoUntranslateButton;
    @BindView(R.id.info_image)
    ImageView ivInfoImage;
    @BindView(R.id.location_icon)
    ImageView tvInfolocationIcon;
    @BindView(R.id.location_space)
    TextView tvLocationSpace;
    @BindView(R.id.info_views)
    TextView tvViewCount;
    @BindView(R.id.info_comment)
    TextView tvCommentCount;
    @BindView(R.id.info_likes)
    TextView tvLikesCount;
    @BindView(R.id.info_share)
    TextView tvShareCount;
    /**
     * Besides showing the dislike count, this view is clickable and opens the same like list as
     * the like count.
     */
    @BindView(R.id.info_dislikes)
    public
    TextView totalDisLikes;
    @BindView(R.id.editDeleteButton)
    ImageView ivEditDeleteButton;
    @BindView(R.id.youtube_fragment)
    FrameLayout youtubeLayout;
    /**
     * Not bound by ButterKnife: it is created in onCreateView and added as a child fragment into
     * the youtubeLayout container.
     */
    YouTubePlayerFragment youtubeView;
    @BindView(R.id.feeditem_comment_recyclerview)
    RecyclerView commentRecyclerView;
    @BindView(R.id.feeditem_detaiLinfo_layout)
    LinearLayout layoutDetailInfo;

    /**
     * Backdrop behind text-only posts, made visible and filled by setShowBackground.
     */
    @BindView(R.id.feeditemTextBackground)
    ImageView feeditemTextBackground;
    @Inject
    ToastUtils toastUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    ImageUtils imageUtils;
    /**
     * Comes only from the two-argument constructor; the presenter uses it to decide whether the
     * edit/delete button shows, and it is passed to the edit/delete dialog.
     */
    private FeedDetailItemType feedDetailItemType;

    /**
     * Holds the item captured when the receiver was created. On the first share broadcast it opens
     * the share dialog, then calls the shared unregister helper, which also unregisters and clears
     * the feed-update receiver.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem feedDetailItem;

        public ShareBroadCastReceiver(FeedDetailItem feedDetailItem) {
            this.feedDetailItem = feedDetailItem;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // With no item the broadcast is ignored and the receiver stays registered.
            if (feedDetailItem != null) {
                showShareFeedDialog(getViewContext(), feedDetailItem);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem feedItem) {
            new FeedShareDialog(context, feedItem).show();
        }
    }

    /**
     * Only creates the receiver; it is registered later, when initializeBroadcastReceiver calls
     * registerBroadCastReciever.
     */
    public void initializeFeedUpdateBroadcastReceiver() {
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
    }

    /**
     * Reloads through the presenter using the id of the feed item read from the arguments.
     */
    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadFeedDetails(feedItem.getId());
        }
    }
    /**
     * Order matters. Views are bound before setupViews and initializeListeners touch them, and
     * presenter.init runs before setupViews because setupViews queries the presenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_feeds_detail, container, false);
        youtubeView = YouTubePlayerFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // commit schedules the transaction rather than running it at once; the player fragment is
        // only initialized later, in showYoutubeVideo.
        transaction.add(R.id.youtube_fragment, youtubeView).commit();
        ButterKnife.bind(this, fragmentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing int keys fall back to -1, matching the field defaults.
            feedItem = bundle.getParcelable("FEED_DETAIL_ITEM_KEY");
            eventId = bundle.getInt("FEED_DETAIL_EVENT_ID", -1);
            establishmentId = bundle.getInt("FEED_DETAIL_ESTABLISHMENT_ID", -1);
        }
        presenter.init(this, feedItem);
        setupViews();
        initializeListeners();
        initializeFeedUpdateBroadcastReceiver();
        return fragmentView;
    }

    /**
     * Every clickable view except the edit/delete button routes through onClick. That button uses
     * its own lambda.
     */
    private void initializeListeners() {
        layoutDetailLikeAction.setOnClickListener(this);
        layoutDetailDislikeAction.setOnClickListener(this);
        layoutDetailCommentAction.setOnClickListener(this);
        layoutDetailShareAction.setOnClickListener(this);
        layoutDetailFlagAction.setOnClickListener(this);
        infoTranslateButton.setOnClickListener(this);
        infoUntranslateButton.setOnClickListener(this);
        ivInfoImage.setOnClickListener(this);
        tvInfoLocation.setOnClickListener(this);
        tvLocationSpace.setOnClickListener(this);
        tvLikesCount.setOnClickListener(this);
        totalDisLikes.setOnClickListener(this);
        tvInfolocationIcon.setOnClickListener(this);
        // The boolean returned by showFeedEditDeleteDialog is ignored here.
        ivEditDeleteButton.setOnClickListener(v -> {
            showFeedEditDeleteDialog();
        });
    }

    @Override
    public void onTagUserNameClicked(String name) {
        // Tag clicks pass -1 as the image-load status, whereas showUserProfile forwards whatever
        // status the presenter supplies.
        feedDetailFragmentListener.openUserProfile(name,-1);
    }

    /**
     * Shows nothing and returns false until the presenter has a detail item. It passes the
     * establishment and event ids so the dialog can hand them back through editFeed.
     */
    private boolean showFeedEditDeleteDialog() {
        if (presenter.getFeedDetailItem() == null) {
            return false;
        }
        new EditDeleteFeedDialog(getViewContext(), this, presenter.getFeedDetailItem(), feedDetailItemType, establishmentId, eventId).show();
        return true;
    }

    /**
     * Returns false without showing anything for a null item; this fragment is the dialog's
     * RemoveFeedDialogListener.
     */
    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem feedDetailItem) {
        if (feedDetailItem == null) {
            return false;
        }
        new ConfirmRemoveFeedDialog(getViewContext(), feedDetailItem, this).show();
        return true;
    }

    /**
     * The translate button starts visible; setDescriptionText later swaps it with the untranslate
     * button. The description view reports tagged-name taps to onTagUserNameClicked.
     */
    private void setupViews() {
        infoTranslateButton.setVisibility(View.VISIBLE);
        tvInfoDescription.setVisibility(View.VISIBLE);
        ivEditDeleteButton.setVisibility(presenter.showEditDeleteButton(feedDetailItemType) ? View.VISIBLE : View.GONE);
        tvInfoDescription.setListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_view_like_layout:
                // The icon's activated state acts as the current vote. Tapping an already-active
                // like sends NONE to clear it; otherwise it sends LIKE.
                presenter.likeDislikeFeed(LikeType.LIKE, iconLikeAction.isActivated() ? LikeStatus.NONE : LikeStatus.LIKE);
                break;

            case R.id.action_view_dislike_layout:
                // Same toggle for dislike: an active dislike icon sends NONE, an inactive one
                // sends DISLIKE.
                presenter.likeDislikeFeed(LikeType.DISLIKE, iconDislikeAction.isActivated() ? LikeStatus.NONE : LikeStatus.DISLIKE);
                break;
            case R.id.action_view_share_layout:
                presenter.onPostShareClicked();
                break;
            case R.id.action_view_comment_layout:
                // Takes the view holder at position childCount - 1, meaning the number of attached
                // rows and not the adapter size; the list is laid out in full inside the screen's
                // scroll view, so that is the compose row.
                presenter.focusOnNewComment(commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1));
                break;
            case R.id.action_view_flag_layout:
                presenter.onPostFlagClicked();
                break;
            case R.id.info_translate_button:
                presenter.translateText();
                break;
            case R.id.info_untranslate_button:
                presenter.unTranslateText();
                break;
            case R.id.info_image:
                presenter.userImageClicked();
                break;
            // The location text, its spacer and its icon all lead to the same map action.
            case R.id.info_location:
            case R.id.location_space:
            case R.id.location_icon:
                presenter.openLocation();
                break;

            // Both the like and dislike counts open the same like list.
            case R.id.info_likes:
            case R.id.info_dislikes:
                presenter.onLikeCountClicked();
                break;
        }
    }

    @Override
    public void showLocation(boolean showLocation) {
        // The three location views are shown or hidden together so no stray icon or spacer
        // remains.
        tvInfoLocation.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        tvInfolocationIcon.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        tvLocationSpace.setVisibility(showLocation ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupRecyclerView(FeedItemDetailCommentAdapter adapter) {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));

        // getDimension returns pixels as a float, and the cast truncates it; the photo list below
        // uses the same spacing.
        int verticalSpacingInPixels = (int) getResources().getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin);
        commentRecyclerView.addItemDecoration(new ItemOffsetDecoration(verticalSpacingInPixels));
        commentRecyclerView.setAdapter(adapter);
        // Pagination listener: asks the presenter for more comments as the user scrolls toward the
        // end.
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());

                int totalItemCount = layoutManager.getItemCount();
                // Near the end means within two rows of the last item. Example: with 20 items and
                // the last visible at position 18, 18 + 2 >= 20 triggers. dy > 0 limits this to
                // downward scrolls. It fires on every such scroll event, and nothing here tracks a
                // load in progress.
                boolean endHasBeenReached = layoutManager.findLastVisibleItemPosition() + 2 >= totalItemCount;
                if (totalItemCount > 0 && endHasBeenReached && dy > 0) {
                    //Loading more
                    presenter.loadComments(false);
                }
            }
        });
    }

    @Override
    public void setupFeedImagesRecyclerView(FeedPhotoVideoItemsAdapter adapter) {
        feedDetailImageRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));

        int verticalSpacingInPixels = (int) getResources().getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin);
        feedDetailImageRecyclerView.addItemDecoration(new ItemOffsetDecoration(verticalSpacingInPixels));
        feedDetailImageRecyclerView.setAdapter(adapter);
    }

    /**
     * Despite its name, this navigates: the host opens the like list fragment with the given
     * total.
     */
    @Override
    public void showTotalLikes(int totalLikes) {
        feedDetailFragmentListener.openLikeListFragment(totalLikes);
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        // The receiver class is passed along with the item so the share flow can target the share
        // broadcast receiver.
        toastUtils.shareFeedDetailItem(getViewContext(), feedDetailItem, ShareBroadCastReceiver.class);
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog) {
        feedDetailFlagDialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feedDetailItem, FeedDetailFlagDialog flagFeedDialog, int selectedId, String otherReason) {
        // The dialog travels with the request so the presenter can later report success through
        // itemFlaggedSuccessfully.
        presenter.submitFlagItem(feedDetailItem, selectedId, otherReason, flagFeedDialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        new FeedDetailFlagDialog(getViewContext(), feedDetailItem, this).show();
    }

    /**
     * Falls back to the application context once the fragment is detached, so callers always get a
     * non-null context.
     */
    @Override
    public Context getViewContext() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * The argument is not used; the presenter removes the item it already holds.
     */
    @Override
    public void deleteFeed(FeedDetailItem feedDetailItem) {
        presenter.removeFeed();
    }

    @Override
    public void editComment(CommentItem commentItem) {
        // Casts the last attached row to NewCommentViewHolder; if that row is another holder type,
        // the cast throws ClassCastException.
        presenter.showCommentToEdit(commentItem, (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1));
    }

    @Override
    public void deleteComment(CommentItem commentItem) {
        presenter.deleteComment(commentItem);
    }

    @Override
    public void editFeed(FeedDetailItem feedDetailItem, FeedDetailItemType feedDetailItemType, int estId, int eventId) {
        feedDetailFragmentListener.openEditFeedDetailItem(feedDetailItem, feedDetailItemType, estId, eventId);
    }

    /**
     * Lower-case variant called from the edit/delete dialog; it asks for confirmation instead of
     * deleting straight away.
     */
    @Override
    public void deletefeed(FeedDetailItem feedDetailItem) {
        showFeedRemoveConfirmationDialog(feedDetailItem);
    }

    @Override
    public void showUserProfile(String userId, int userImageLoadStatus) {
        feedDetailFragmentListener.openUserProfile(userId, userImageLoadStatus);
    }

    @Override
    public void showEstablishmentDetails(EstablishmentItem establishmentItem) {
        feedDetailFragmentListener.openEstablishmentItem(establishmentItem, false);
    }

    @Override
    public void showEventDetails(UpcomingEventItem upcomingEventItem) {
        feedDetailFragmentListener.openEventItem(upcomingEventItem, false);
    }

    @Override
    public void setFeedProfilePicture(String imageUrl) {
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl, ivInfoImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void setFeedDetail(String feedDetail, int feedDetailFontSize) {
        tvInfoDescription.setText(feedDetail);
        // feedDetailFontSize is a dimension resource id. It is resolved to pixels and applied with
        // COMPLEX_UNIT_PX, so the size is not scaled a second time.
        tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getViewContext().getResources().getDimension(feedDetailFontSize));
    }

    @Override
    public void showYoutubeVideo(String videoId) {
        youtubeLayout.setVisibility(View.VISIBLE);
        // The player is initialized with the key from string resources. On success, cueVideo loads
        // the video without starting playback.
        youtubeView.initialize(getString(R.string.youtube_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    @Override
    public void setShowBackground(String backgroundKey, String bgColor) {
        feeditemTextBackground.setVisibility(View.VISIBLE);
        tvInfoDescription.setGravity(17);
        // With no colour, the backdrop image is looked up by key and shown in a callback, with
        // medium gray as the placeholder. Otherwise the colour string is parsed, and
        // Color.parseColor throws IllegalArgumentException on an unrecognized format.
        if (bgColor == null || bgColor.isEmpty()) {
            ImageDownloadCallback downloadedImagesCallBack = downloadedImageUrl -> {
                imageUtils.displayImageFromUrl(getViewContext(), downloadedImageUrl, feeditemTextBackground, R.color.medium_gray, null);
            };

            imageUtils.getSavedBackgroundImageItem(getViewContext(), backgroundKey, downloadedImagesCallBack);

        } else {
            feeditemTextBackground.setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    @Override
    public void setFeedTime(String displayTime) {
        tvInfoTime.setText(displayTime);
    }

    @Override
    public void setFeedLocaiton(String feedItemLocation) {
        tvInfoLocation.setText(feedItemLocation);
    }

    @Override
    public void setFeedUserName(String name) {
        tvInfoName.setText(name);
    }

    @Override
    public void setFeedTitle(String title) {
        tvInfoTitle.setText(title);
        // Blank titles hide the view entirely rather than leaving an empty line.
        tvInfoTitle.setVisibility(stringUtils.isNotBlankOrEmpty(title) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLikeStatus(LikeType likeType, LikeStatus likeStatus) {
        // Keeps like and dislike mutually exclusive. Example: (LIKE, LIKE) activates like and
        // clears dislike; (LIKE, NONE) clears both. A null type changes nothing.
        if (likeType != null) {
            if (likeType == LikeType.LIKE) {
                iconLikeAction.setActivated(likeStatus == LikeStatus.LIKE);
                iconDislikeAction.setActivated(false);
            } else if (likeType == LikeType.DISLIKE) {
                iconLikeAction.setActivated(false);
                iconDislikeAction.setActivated(likeStatus == LikeStatus.DISLIKE);
            }
        }
    }

    @Override
    public void setViewCount(int viewCount) {
        // Each count is formatted through its own string resource with the number as the argument.
        tvViewCount.setText(getString(R.string.feeditem_detail_fragment_view_count, viewCount));
    }

    @Override
    public void setCommentCount(int commentCount) {
        tvCommentCount.setText(getString(R.string.feeditem_detail_fragment_comment_count, commentCount));
    }

    @Override
    public void setLikesCount(int likesCount) {
        tvLikesCount.setText(getString(R.string.feeditem_detail_fragment_likes_count, likesCount));
    }

    @Override
    public void setDisLikesCount(int dislikesCount) {
        totalDisLikes.setText(getString(R.string.feeditem_detail_fragment_dislikes_count, dislikesCount));
    }

    @Override
    public void setShareCount(int shareCount) {
        tvShareCount.setText(getString(R.string.feeditem_detail_fragment_share_count, shareCount));
    }

    @Override
    public void setDescriptionText(String description, boolean isTranslated) {
        tvInfoDescription.setText(description);
        // Exactly one of the translate and untranslate buttons is visible, depending on whether
        // the text shown is translated.
        infoTranslateButton.setVisibility(isTranslated ? View.GONE : View.VISIBLE);
        infoUntranslateButton.setVisibility(isTranslated ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorText(String errorText) {
        // The toast is anchored to the title view; the success toast below uses the same anchor.
        toastUtils.showErrorToast(tvInfoTitle, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(tvInfoTitle, successText);
    }

    @Override
    public void showProgressBar() {
        feedDetailFragmentListener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        feedDetailFragmentListener.hideProgressBar();

    }

    @Override
    public void selectCommentImage() {
        // Nothing happens here when the permission check fails. Request code 1006 must match the
        // one checked in onActivityResult, and any exception from launching the picker becomes an
        // error toast.
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), 1006);
            } catch (Exception ex) {
                toastUtils.showErrorToast(commentRecyclerView, "unable to select image");
            }
        }
    }

    @Override
    public void setLocation(String locationText) {
        tvInfoLocation.setText(locationText);
    }

    @Override
    public void commentSuccessfullyPosted() {
        // Unlike the other comment-row lookups, this uses the layout position, though with the
        // same childCount - 1 index.
        presenter.clearNewComment((NewCommentViewHolder) commentRecyclerView.findViewHolderForLayoutPosition(commentRecyclerView.getChildCount() - 1));
    }

    @Override
    public void openVideoItem(String videoUrl) {
        if (stringUtils.isNotBlankOrEmpty(videoUrl)) {
            Intent intent = new Intent(getViewContext(), VideoViewActivity.class);
            intent.putExtra("video_view_video_url", videoUrl);
            startActivity(intent);
        }
    }

    @Override
    public void openImages(List<String> imageFileList, int startIndex) {
        Intent slideShowActivity = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The list is converted to a String array for the extra; startIndex selects the first
        // image shown.
        slideShowActivity.putExtra("IMAGE_FILE_LIST_KEY", imageFileList.toArray(new String[0]));
        slideShowActivity.putExtra("IMAGE_FILE_INDEX_KEY", startIndex);
        startActivity(slideShowActivity);
    }

    @Override
    public void removeFeedItemFromView(FeedDetailItem feedDetailItem) {
        // The remove broadcast carries no extras, and the screen then pops back through the host.
        Intent removeFeedIntent = new Intent("FEED_REMOVE_BROADCAST");
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(removeFeedIntent);
        feedDetailFragmentListener.onBackPressed();
    }

    @Override
    public void openLocationInMap(double locationLat, double locationLong) {
        UtilityMethods.openLocationInMap(getViewContext(), locationLat, locationLong);
    }

    @Override
    public void showEditCommentDialog(CommentItem commentItem) {
        new EditCommentDialog(getViewContext(), this, commentItem).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1006 is handled. The first returned URI is used,
        // and get(0) throws on an empty list. super is called in every case.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            List<Uri> image = Matisse.obtainResult(data);
            newCommentPictureUri = image.get(0);
            presenter.setNewCommentImage(newCommentPictureUri, (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregistering is called from onDestroyView, onDetach and onDestroy. Repeats are harmless
     * because the helper nulls each field after its first unregister.
     */
    @Override
    public void onDestroy() {
        unRegisterBroadCastReciever();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    /**
     * On a first creation both receiver fields are still null here, since they are only built
     * later, so this call registers nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBroadCastReciever();
    }

    /**
     * Replaces the share receiver with one holding the given item. It then registers every
     * non-null receiver, including the update receiver created in onCreateView.
     */
    @Override
    public void initializeBroadcastReceiver(FeedDetailItem feedDetailItem) {
        shareBroadCastReceiver = new ShareBroadCastReceiver(feedDetailItem);
        registerBroadCastReciever();
    }

    /**
     * Registers with the application-wide LocalBroadcastManager, so each receiver listens only for
     * in-process broadcasts with its action.
     */
    private void registerBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(shareBroadCastReceiver,
                    new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }
        if (feedUpdatedBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(feedUpdatedBroadcastReceiver,
                    new IntentFilter("FEED_UPDATE_BROADCAST"));
        }
    }


    /**
     * Fields are cleared after unregistering, so later calls are no-ops and registering again
     * needs new instances.
     */
    private void unRegisterBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
        if (feedUpdatedBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(feedUpdatedBroadcastReceiver);
            feedUpdatedBroadcastReceiver = null;
        }
    }

    /**
     * Adds spacing only between rows, above every item except the first, so the list's top edge
     * stays flush.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        public ItemOffsetDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            // Example: adapter positions 0, 1 and 2 get top offsets 0, offset and offset. A view
            // without an adapter position reports -1, fails the check and gets no offset.
            int childPosition = parent.getChildAdapterPosition(view);
            // no top offset for the first item
            if (childPosition > 0) {
                outRect.top = offset;
            }
        }
    }

}
