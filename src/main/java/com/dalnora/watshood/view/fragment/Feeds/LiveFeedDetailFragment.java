/*
 * Shows the detail screen for one live feed post. That covers the poster's header, view, comment,
 * like and dislike counts, like/dislike/comment/flag actions, a post image that opens the live
 * stream, and a paged comment list. The fragment is the passive view of
 * LiveFeedDetailFragmentPresenter: clicks and dialog callbacks go to the presenter, and navigation
 * and the progress bar go to the FeedDetailFragmentListener passed to the constructor. The post is
 * read from the arguments bundle in onCreateView before presenter.init and setupViews run. A local
 * receiver reloads the post on "FEED_UPDATE_BROADCAST", and a removed post sends
 * "FEED_REMOVE_BROADCAST" before going back.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditCommentDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.EditCommentDialogListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.feeds.LiveFeedFragmentDetailsView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;
import com.ralsazo.mentionviews.views.MentionTextView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Besides the view contract it implements the listener interfaces of the dialogs it opens, so each
 * of those dialogs is handed this same instance as its listener.
 */
public class LiveFeedDetailFragment extends Fragment implements LiveFeedFragmentDetailsView, View.OnClickListener,
        RemoveFeedDialogListener, FlagFeedItemDialogListener, EditCommentDialogListener,
        EditDeleteFeedDialogListener, TagUserClickListener {

    @Inject
    LiveFeedDetailFragmentPresenter presenter;
    @Inject
    ImageUtils imageUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    StringUtils stringUtils;
    @BindView(R.id.editDeleteButton)
    ImageView ivEditDeleteButton;
    @BindView(R.id.feeditem_detaiLinfo_layout)
    LinearLayout layoutDetailInfo;
    @BindView(R.id.feeditem_detail_action_layout)
    LinearLayout layoutDetailAction;
    @BindView(R.id.action_view_like_layout)
    LinearLayout layoutDetailLikeAction;
    @BindView(R.id.action_view_dislike_layout)
    LinearLayout layoutDetailDislikeAction;
    @BindView(R.id.action_view_comment_layout)
    LinearLayout layoutDetailCommentAction;
    @BindView(R.id.action_share_layout)
    LinearLayout layoutDetailShareAction;
    @BindView(R.id.action_view_flag_layout)
    LinearLayout layoutDetailFlagAction;
    @BindView(R.id.info_item_description)
    MentionTextView tvInfoDescription;
    @BindView(R.id.info_status_status)
    TextView tvInfoTitle;
    @BindView(R.id.info_views)
    TextView tvViewCount;
    @BindView(R.id.info_comment)
    TextView tvCommentCount;
    @BindView(R.id.info_likes)
    TextView tvLikesCount;
    @BindView(R.id.info_dislikes)
    public TextView totalDisLikes;
    @BindView(R.id.info_share)
    TextView tvShareCount;
    @BindView(R.id.info_translate_button)
    TextView infoTranslateButton;
    @BindView(R.id.info_untranslate_button)
    TextView infoUntranslateButton;
    @BindView(R.id.info_name)
    TextView tvInfoName;
    @BindView(R.id.info_time)
    TextView tvInfoTime;
    @BindView(R.id.feeditem_comment_recyclerview)
    RecyclerView commentRecyclerView;
    @BindView(R.id.action_view_dislike_icon)
    ImageView iconDislikeAction;
    @BindView(R.id.action_view_like_icon)
    ImageView iconLikeAction;
    @BindView(R.id.action_view_comment_icon)
    ImageView iconCommentAction;
    @BindView(R.id.action_view_share_icon)
    ImageView iconShareAction;
    @BindView(R.id.action_view_flag_icon)
    ImageView iconFlagAction;
    @BindView(R.id.info_image)
    ImageView ivInfoImage;
    @BindView(R.id.feeditem_detail_image)
    ImageView ivLiveFeedImageDetail;
    @BindView(R.id.info_location)
    TextView tvInfoLocation;
    @BindView(R.id.location_space)
    TextView tvLocationSpace;
    @BindView(R.id.location_icon)
    ImageView tvInfolocationIcon;
    @BindView(R.id.feeditem_detail_view_count)
    LinearLayout layoutDetailViewCount;
    private View fragmentView;
    private LiveItem liveItem;
    /**
     * Host callback used for navigation, user profiles, the like list, the live stream and the
     * progress bar.
     */
    private FeedDetailFragmentListener listener;
    /**
     * Decides, through the presenter, whether the edit/delete button shows; it is also forwarded
     * to the edit/delete dialog.
     */
    private FeedDetailItemType feedDetailItemType;
    /**
     * Holds the first image picked for a new comment, set in onActivityResult.
     */
    private Uri newCommentPictureUri;
    /**
     * Created in onCreateView and set back to null once unregistered, so the null checks in the
     * register/unregister helpers decide whether anything happens.
     */
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;
    /**
     * Both ids stay at -1 when the arguments lack them; they are only forwarded to the edit/delete
     * dialog.
     */
    private int eventId = -1;
    private int establishmentId = -1;

    public LiveFeedDetailFragment(FeedDetailFragmentListener listener,
                                  FeedDetailItemType feedDetailItemType) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.feedDetailItemType = feedDetailItemType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_feeds_live_detail, container, false);
        ButterKnife.bind(this, fragmentView);
        // Without arguments, liveItem stays null and both ids stay at -1; the long-click handler
        // then opens nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveItem = bundle.getParcelable("FEED_DETAIL_ITEM_KEY");
            eventId = bundle.getInt("FEED_DETAIL_EVENT_ID", -1);
            establishmentId = bundle.getInt("FEED_DETAIL_ESTABLISHMENT_ID", -1);
        }
        // The presenter gets this view and the post first, because setupViews asks it whether to
        // show the edit/delete button.
        presenter.init(this, liveItem);
        setupViews();
        initializeListeners();
        // The receiver must exist before registration, since registerBroadCastReciever does
        // nothing while the field is null.
        initializeFeedUpdateBroadcastReceiver();
        registerBroadCastReciever();
        return fragmentView;
    }

    public void initializeFeedUpdateBroadcastReceiver() {
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
    }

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
        tvLikesCount.setOnClickListener(this);
        totalDisLikes.setOnClickListener(this);
        tvInfolocationIcon.setOnClickListener(this);
        ivLiveFeedImageDetail.setOnClickListener(this);
        // The long-click result tells Android whether the gesture was consumed; with no post
        // loaded it returns false and nothing opens.
        layoutDetailInfo.setOnLongClickListener(v -> showFeedEditDeleteDialog());
    }

    /**
     * Wraps the post in a FeedDetailItem and passes the item type and the establishment/event ids,
     * which come back unchanged through editFeed.
     */
    private boolean showFeedEditDeleteDialog() {
        if (liveItem == null) {
            return false;
        }

        new EditDeleteFeedDialog(getViewContext(), this, new FeedDetailItem(liveItem), feedDetailItemType, establishmentId, eventId).show();
        return true;
    }

    /**
     * The parameter shadows the field of the same name; the confirmation dialog gets this fragment
     * as its RemoveFeedDialogListener.
     */
    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem liveItem) {
        if (liveItem == null) {
            return false;
        }

        new ConfirmRemoveFeedDialog(getViewContext(), liveItem, this).show();
        return true;
    }

    private void setupViews() {
        infoTranslateButton.setVisibility(View.VISIBLE);
        tvInfoDescription.setVisibility(View.VISIBLE);
        // On this screen the flag action is always shown and the share action hidden.
        layoutDetailFlagAction.setVisibility(View.VISIBLE);
        layoutDetailShareAction.setVisibility(View.GONE);
        layoutDetailAction.setWeightSum(41f);
        ivEditDeleteButton.setVisibility(presenter.showEditDeleteButton(feedDetailItemType) ? View.VISIBLE : View.GONE);
        // Taps on tagged user names in the description arrive in onTagUserNameClicked.
        tvInfoDescription.setListener(this);
    }

    @Override
    public void onClick(View view) {
        // The translate buttons, location text and location icon have this listener set but no
        // case here, so tapping them does nothing.
        switch (view.getId()) {
            case R.id.action_view_comment_layout:
                // The holder is looked up at adapter position childCount - 1, where childCount
                // counts only attached rows; the lookup gives null when that row is not attached.
                presenter.focusOnNewComment(commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getChildCount() - 1));
                break;
            case R.id.action_view_dislike_layout:
                // The icon's activated state is the current reaction: tapping dislike while it is
                // active sends NONE to undo it, otherwise DISLIKE. The like case below works the
                // same way.
                presenter.likeDislikeFeed(LikeType.DISLIKE, iconDislikeAction.isActivated() ? LikeStatus.NONE : LikeStatus.DISLIKE);
                break;
            case R.id.action_view_flag_layout:
                presenter.onPostFlagClicked();
                break;
            case R.id.action_view_like_layout:
                presenter.likeDislikeFeed(LikeType.LIKE, iconLikeAction.isActivated() ? LikeStatus.NONE : LikeStatus.LIKE);
                break;
            // Both count labels open the same like list through the presenter.
            case R.id.info_dislikes:
            case R.id.info_likes:
                presenter.onLikeCountClicked();
                break;
            case R.id.feeditem_detail_image:
                presenter.openLiveVideo();
                break;
            case R.id.info_image:
                presenter.userImageClicked();
                break;
        }
    }

    @Override
    public void showLocation(boolean isShow) {
        // Text, icon and spacer toggle together, so no gap is left when the location is hidden.
        tvInfoLocation.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvInfolocationIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvLocationSpace.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // -1 stands in for the user id because a tag gives only the name.
        listener.openUserProfile(userName, -1);
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        // Despite the method name, this opens the like list screen through the listener and does
        // not update a label.
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void setupRecyclerView(FeedItemDetailCommentAdapter feedItemDetailCommentAdapter) {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // The dimension comes back in pixels as a float and is truncated to an int for the
        // decoration.
        commentRecyclerView.addItemDecoration(new ItemOffsetDecoration((int) getResources().getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin)));
        commentRecyclerView.setAdapter(feedItemDetailCommentAdapter);
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging trigger: load more once the last visible row is within two of the end
                // while scrolling down. With 10 items and last visible position 8, 8 + 2 = 10 >=
                // 10, so loadComments(false) runs; at position 7 the sum is 9 and nothing loads.
                // An empty list, upward scrolling or dy of 0 never triggers a load.
                LinearLayoutManager manager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = manager.getItemCount();
                boolean needLoadMoreItems = manager.findLastVisibleItemPosition() + 2 >= totalItemCount;
                if (totalItemCount > 0 && needLoadMoreItems && dy > 0) {
                    presenter.loadComments(false);
                }
            }
        });
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog) {
        feedDetailFlagDialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feedItem, FeedDetailFlagDialog feedDetailFlagDialog, int flagReson, String flagDescription) {
        // The dialog instance travels with the reason code and description, so the same dialog can
        // later be passed to itemFlaggedSuccessfully.
        presenter.submitFlagItem(feedItem, flagReson, flagDescription, feedDetailFlagDialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedItem) {
        // The dialog gets this fragment as its FlagFeedItemDialogListener.
        new FeedDetailFlagDialog(getViewContext(), feedItem, this).show();
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment is detached, so dialogs and
        // image loads are not handed a null activity.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void deleteFeed(FeedDetailItem feedItem) {
        // Removal itself is left to the presenter; deletefeed below only asks for confirmation
        // first.
        presenter.removeFeed();
    }

    @Override
    public void editComment(CommentItem commentItem) {
        // The cast assumes the last adapter row is a NewCommentViewHolder. The holder is null if
        // that row is not attached.
        NewCommentViewHolder newCommentViewHolder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getAdapter().getItemCount() - 1);
        presenter.showCommentToEdit(commentItem, newCommentViewHolder);
    }

    @Override
    public void deleteComment(CommentItem commentItem) {
        presenter.deleteComment(commentItem);
    }

    @Override
    public void editFeed(FeedDetailItem feedItem, FeedDetailItemType feedDetailItemType, int establishmentId, int eventId) {
        // The ids and type given to the edit/delete dialog come back here and go to the listener,
        // which opens the edit screen.
        listener.openEditFeedDetailItem(feedItem, feedDetailItemType, establishmentId, eventId);
    }

    @Override
    public void deletefeed(FeedDetailItem feedItem) {
        // Opens the confirmation dialog instead of removing straight away.
        showFeedRemoveConfirmationDialog(feedItem);
    }

    @Override
    public void showUserProfile(String userName, int userId) {
        listener.openUserProfile(userName, userId);
    }

    @Override
    public void setFeedProfilePicture(String imageUrl) {
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl, ivInfoImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void setFeedTime(String time) {
        tvInfoTime.setText(time);
    }

    @Override
    public void setFeedLocaiton(String loaction) {
        tvInfoLocation.setText(loaction);
    }

    @Override
    public void setFeedUserName(String userName) {
        tvInfoName.setText(userName);
    }

    @Override
    public void setFeedTitle(String title) {
        tvInfoTitle.setText(title);
        // Hidden when the title is blank or empty, so no empty row is laid out.
        tvInfoTitle.setVisibility(stringUtils.isNotBlankOrEmpty(title) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLikeStatus(LikeType likeType, LikeStatus likeStatus) {
        // A LIKE update always clears the dislike icon and a DISLIKE update clears the like icon,
        // so at most one is active. A NONE status clears both, and a null type leaves both
        // unchanged.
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
    public void setViewCount(int totalViewCount) {
        tvViewCount.setText(getString(R.string.feeditem_detail_fragment_view_count, totalViewCount));
    }

    @Override
    public void setCommentCount(int commentCount) {
        tvCommentCount.setText(getString(R.string.feeditem_detail_fragment_comment_count, commentCount));
    }

    @Override
    public void setLikeCount(int totalLikeCount) {
        tvLikesCount.setText(getString(R.string.feeditem_detail_fragment_likes_count, totalLikeCount));
    }

    @Override
    public void setDislikeCount(int totalDislikeCount) {
        totalDisLikes.setText(getString(R.string.feeditem_detail_fragment_dislikes_count, totalDislikeCount));
    }

    @Override
    public void setShareCount(int totalShareCount) {
        tvShareCount.setText(getString(R.string.feeditem_detail_fragment_share_count, totalShareCount));
    }

    @Override
    public void showErrorText(String errorMessage) {
        toastUtils.showErrorToast(tvInfoTitle, errorMessage);
    }

    @Override
    public void showSuccessText(String successMessage) {
        toastUtils.showSuccessToast(tvInfoTitle, successMessage);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void selectCommentImage() {
        // Picking starts only when the permission check passes; otherwise nothing happens. Request
        // code 1006 is matched in onActivityResult, and any exception while launching becomes an
        // error toast.
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), 1006);
            } catch (Exception e) {
                toastUtils.showErrorToast(commentRecyclerView, "unable to select image");
            }
        }
    }

    @Override
    public void setLocation(String location) {
        tvInfoLocation.setText(location);
    }

    @Override
    public void commentSuccessfullyPosted() {
        // Uses the layout position of the last attached child, whereas editComment and
        // onActivityResult use the last adapter position.
        NewCommentViewHolder newCommentViewHolder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForLayoutPosition(commentRecyclerView.getChildCount() - 1);
        presenter.clearNewComment(newCommentViewHolder);
    }

    @Override
    public void openImages(List<String> listImages, int imagePosition) {
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The list is sent as a String array together with the start index for the slideshow.
        intent.putExtra("IMAGE_FILE_LIST_KEY", listImages.toArray(new String[0]));
        intent.putExtra("IMAGE_FILE_INDEX_KEY", imagePosition);
        startActivity(intent);
    }

    @Override
    public void removeFeedItemFromView(FeedDetailItem feedDetailItem) {
        Intent intent = new Intent("FEED_REMOVE_BROADCAST");
        // The remove broadcast carries no extras, so receivers learn only that a post was removed.
        // The fragment then leaves through the listener's back handling.
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        listener.onBackPressed();
    }

    @Override
    public void showEditCommentDialog(CommentItem commentItem) {
        new EditCommentDialog(getViewContext(), this, commentItem).show();
    }

    @Override
    public void showLiveVideoPlayer(String url) {
        listener.openLiveVideoStream(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the photo request from selectCommentImage is handled. The
        // first Matisse result is taken and passed to the presenter along with the holder of the
        // last adapter row.
        if (requestCode == 1006 && (resultCode == Activity.RESULT_OK)) {
            newCommentPictureUri = Matisse.obtainResult(data).get(0);
            NewCommentViewHolder newCommentViewHolder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getAdapter().getItemCount() - 1);
            presenter.setNewCommentImage(newCommentPictureUri, newCommentViewHolder);
        }
        // super runs for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // onDestroyView, onDetach and onDestroy all unregister; the helper nulls the field after
        // the first call, so the later calls do nothing.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation onCreate runs before onCreateView creates the receiver, so this call
        // does nothing then; the registration that takes effect is the one in onCreateView.
        registerBroadCastReciever();
    }

    private void registerBroadCastReciever() {
        if (feedUpdatedBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(feedUpdatedBroadcastReceiver, new IntentFilter("FEED_UPDATE_BROADCAST"));
        }
    }

    private void unRegisterBroadCastReciever() {
        if (feedUpdatedBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(feedUpdatedBroadcastReceiver);
            // Clearing the field makes repeated unregistration harmless. It also means
            // registerBroadCastReciever does nothing until onCreateView creates a new receiver.
            feedUpdatedBroadcastReceiver = null;
        }
    }

    /**
     * Adds the offset above every comment row except the first; a view without an adapter position
     * (-1) also gets none.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        public ItemOffsetDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // All sides start at zero, so only the top edge of rows after the first gets spacing.
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = offset;
            }
        }
    }

    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads through the presenter using the held post's id; the intent's extras are not
            // read.
            presenter.loadFeedDetails(liveItem.getId());
        }
    }
}
