/*
 * Runs a profile screen whose picture, cover, bio, state text and social links can be edited, and
 * which also shows counts, photo and follower grids and a paged feed list. It is the passive view
 * for MyProfileFragmentPresenter: the presenter is started 600 ms after inflation and then drives
 * the setter and setup methods here, while navigation and progress requests go up to the
 * MyProfileFragmentListener passed to the constructor. Each dialog opened here gets the fragment
 * itself as its listener, and the fragment forwards the dialog's result to the presenter. Five
 * optional LocalBroadcastManager receivers, held in fields, let share, remove and update events
 * reach this screen. unRegisterBroadCastReciever drops and nulls every one of them, so each flow
 * that calls it must recreate the receivers it still needs.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.ImageType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentFragment;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.MyProfileFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.ConfirmImageSelectedDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.MyProfileFragmentView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view interface plus each dialog listener interface, so every dialog created below
 * with "this" calls back into one of these overrides.
 */
public class MyProfileFragment extends Fragment implements MyProfileFragmentView, View.OnClickListener, RemoveFeedDialogListener,
        FlagFeedItemDialogListener, ConfirmImageSelectedDialogListener, EditDeleteFeedDialogListener, FeedMediaDialogListener,
        FeedLocationDialogListener, FlagEventItemDialogListener, EventShareDialogListener {

    /**
     * Filled by the inject call in the constructor, so these are usable before onCreateView runs.
     */
    @Inject
    ImageUtils imageUtils;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    MyProfileFragmentPresenter presenter;
    @Inject
    PermissionUtils permissionUtils;
    /**
     * Bound by ButterKnife in onCreateView and null until then, so nothing may touch them from the
     * constructor or onCreate.
     */
    @BindView(R.id.myprofile_user_picture)
    ImageView myprofileUserPicture;
    @BindView(R.id.myprofile_edit_profileimage_button)
    TextView myprofileEditProfileImage;
    @BindView(R.id.myprofile_cover_picture)
    ImageView myprofileCoverPicture;
    @BindView(R.id.myprofile_edit_coverimage_button)
    TextView myprofileEditCoverImage;
    @BindView(R.id.my_profile_new_posts_layout)
    LinearLayout newPostLayout;
    @BindView(R.id.my_profile_scrollview)
    NestedScrollView myprofileScrollview;
    @BindView(R.id.myprofile_picture_layout)
    RelativeLayout myprofileInfoLayout;
    @BindView(R.id.myprofile_option_layout)
    LinearLayout myprofileOptionsLayout;
    @BindView(R.id.myprofile_status_layout)
    LinearLayout myprofileStatusLayout;
    @BindView(R.id.myprofile_username)
    TextView tvUsername;
    @BindView(R.id.feed_status_text)
    EditText edMyprofileStatusText;
    @BindView(R.id.myprofile_username_verify)
    ImageView ivProfileVerified;
    @BindView(R.id.myprofile_new_post_text)
    TextView tvNewpostCount;
    @BindView(R.id.myprofile_new_posts_icon)
    ImageView ivProfilePostIcon;
    @BindView(R.id.myprofile_report_text)
    TextView tvReportCount;
    @BindView(R.id.myprofile_establishment_liked_text)
    TextView tvEstablishmentLikedCount;
    @BindView(R.id.layout_myprofile_followers)
    LinearLayout myprofileFollowerLayout;
    @BindView(R.id.layout_myprofile_photo)
    LinearLayout myprofilePhotosLayout;
    @BindView(R.id.layout_myprofile_following)
    LinearLayout myprofileFollowingLayout;
    @BindView(R.id.myprofile_options_about)
    TextView tvMyProfileAboutOption;
    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutPhotoVideoSeeAll;
    @BindView(R.id.myprofile_options_photos)
    TextView tvMyProfilePhotoOption;
    @BindView(R.id.myprofile_follower_seeall)
    LinearLayout myProfileLayoutFollowerSeeAll;
    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView myProfilePhotoVideoRecyclerView;
    @BindView(R.id.myprofile_options_followers)
    TextView tvMyProfileFollowerOption;
    @BindView(R.id.myprofile_follower_recyclerview)
    RecyclerView myProfileFollowerRecyclerView;
    @BindView(R.id.myprofile_following_seeall)
    LinearLayout myProfileLayoutFollowingSeeAll;
    @BindView(R.id.myprofile_follower_count)
    TextView myProfileFollowerCount;
    @BindView(R.id.myprofile_following_recyclerview)
    RecyclerView myProfileFollowingRecyclerView;
    @BindView(R.id.myprofile_options_followings)
    TextView tvMyProfileFollowingOption;
    @BindView(R.id.myprofile_following_count)
    TextView myProfileFollowingCount;
    @BindView(R.id.myprofile_recyclerview)
    RecyclerView feedsRecyclerview;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.profile_state)
    EditText edProfileState;
    @BindView(R.id.profile_state_layout)
    LinearLayout profileStateLayout;
    @BindView(R.id.profile_state_edit_layout)
    FrameLayout profileStateEditLayout;
    @BindView(R.id.profile_state_edit)
    ImageView profileStateEdit;
    @BindView(R.id.profile_state_done)
    ImageView profileStateDone;
    @BindView(R.id.myprofile_bio_layout)
    LinearLayout bioLayout;
    @BindView(R.id.about_description)
    EditText edBioDescription;
    @BindView(R.id.about_edit_layout)
    FrameLayout aboutEditLayout;
    @BindView(R.id.about_description_done)
    ImageView buttonDescriptionDone;
    @BindView(R.id.about_description_edit)
    ImageView buttonDescriptionEdit;
    @BindView(R.id.tv_about_description)
    TextView tvBioDescription;
    @BindView(R.id.sociallink_recyclerview)
    RecyclerView socialLinkRecyclerView;
    @BindView(R.id.tvAddLinks)
    TextView tvAddLinks;
    @BindView(R.id.socialLinkEdit)
    ImageView socialLinkEdit;
    @BindView(R.id.socialLinkDone)
    ImageView socialLinkDone;
    @BindView(R.id.feed_status_image)
    ImageView ivprofileStatusImage;
    /**
     * Root view inflated in onCreateView, also used as the toast anchor when opening the gallery
     * or camera fails.
     */
    private View fragmentView;
    /**
     * Host callbacks for navigation and the progress bar, set once in the constructor and never
     * replaced.
     */
    private MyProfileFragmentListener listener;
    /**
     * Each receiver field stays null until its initialize method creates it, and
     * registerBroadCastReciever registers only the non-null ones, each under its own action
     * string.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    private ShareLocationBroadCastReceiver shareLocationBroadCastReceiver;
    private FeedRemoveBroadcastReceiver feedRemoveBroadcastReceiver;
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;
    /**
     * pictureUri first points at a fresh temp file before a picker or camera starts, and
     * onActivityResult then overwrites it with the first picked item; only the camera path sets
     * videoUri.
     */
    private Uri pictureUri, videoUri;

    /**
     * Injection runs here rather than in onCreate, so the presenter and utilities exist before any
     * lifecycle callback.
     */
    public MyProfileFragment(MyProfileFragmentListener listener) {
        WatshoodApplication.getInstance()
                .getAppComponent()
                .inject(this);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds in one expression and keeps the root in fragmentView; binding must
        // come before setupViews and initializeListeners, which dereference the bound views.
        ButterKnife.bind(this, fragmentView = inflater.inflate(R.layout.fragment_my_profile, container, false));

        // The Handler posts to the thread running onCreateView, so presenter.init runs only after
        // this method has returned, when views are bound and click and scroll listeners are
        // attached, and the presenter's calls back into the setters find live views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.init(MyProfileFragment.this);
            }
        }, 600);

        setupViews();
        initializeListeners();
        // Registered on every view creation so that a FEED_UPDATE_BROADCAST makes
        // FeedUpdatedBroadcastReceiver reload the profile through the presenter.
        initializeFeedUpdateBroadcastReceiver();
        return fragmentView;
    }

    private void setupViews() {
        // Both edit buttons are shown unconditionally, so every profile rendered by this fragment
        // is editable.
        myprofileEditCoverImage.setVisibility(View.VISIBLE);
        myprofileEditProfileImage.setVisibility(View.VISIBLE);
    }

    /**
     * Every click listener is this fragment, so onClick picks the action from the view id.
     */
    private void initializeListeners() {
        myprofileEditCoverImage.setOnClickListener(this);
        myprofileEditProfileImage.setOnClickListener(this);
        myprofileCoverPicture.setOnClickListener(this);
        myprofileUserPicture.setOnClickListener(this);
        tvMyProfileAboutOption.setOnClickListener(this);
        tvMyProfilePhotoOption.setOnClickListener(this);
        edMyprofileStatusText.setOnClickListener(this);
        tvMyProfileFollowerOption.setOnClickListener(this);
        tvMyProfileFollowingOption.setOnClickListener(this);
        profileStateEdit.setOnClickListener(this);
        profileStateDone.setOnClickListener(this);
        buttonDescriptionEdit.setOnClickListener(this);
        buttonDescriptionDone.setOnClickListener(this);
        socialLinkEdit.setOnClickListener(this);
        socialLinkDone.setOnClickListener(this);
        buttonDescriptionDone.setOnClickListener(this);
        tvEstablishmentLikedCount.setOnClickListener(this);
        // The swipe spinner is cleared at once and the reload is left to presenter.refreshList,
        // which reports progress through showProgressBar and hideProgressBar.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });

        // Paging is tied to the outer NestedScrollView rather than to the feeds RecyclerView. The
        // presenter says whether more feeds exist and whether a load is running, and loadMoreItems
        // asks it for the next page.
        myprofileScrollview.getViewTreeObserver()
                .addOnScrollChangedListener(new PaginationScrollViewScrollListener(myprofileScrollview) {
                    @Override
                    protected void loadMoreItems() {
                        presenter.loadMoreFeeds();
                    }

                    @Override
                    public boolean isMoreAvailable() {
                        return presenter.isMoreFeedsAvailable();
                    }

                    @Override
                    public boolean isLoading() {
                        return presenter.isLoadingFeeds();
                    }
                });
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment is detached and getActivity
        // returns null, so callers always get a non-null context.
        Activity activity = getActivity();
        return activity != null ? activity : WatshoodApplication.getInstance()
                .getApplicationContext();
    }


    /**
     * Sets up the horizontal social link list
     */
    @Override
    public void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter) {

        // The adapter receives the context before it is attached, so it can use it while binding
        // the first rows.
        adapter.setContext(getViewContext());
        socialLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        // The dimension is in pixels and the cast truncates it, for example 12.75 becomes 12; each
        // call adds one more decoration, so this setup is meant to run once per created view.
        socialLinkRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.my_establishment_social_icon_padding), 0, 0, 0));
        socialLinkRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showErrorText(String message) {
        // Error and success toasts are both anchored on the username view.
        toastUtils.showErrorToast(tvUsername, message);
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        // Clears every receiver first, starts the external share with ShareBroadCastReceiver as
        // the callback class, then registers a fresh ShareBroadCastReceiver for this item on
        // FEED_DETAIL_SHARE_BROADCAST.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), item, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        // The dialog calls submitFlagFeedItem on this fragment, and a successful flag comes back
        // through itemFlaggedSuccessfully(FeedDetailFlagDialog).
        new FeedDetailFlagDialog(getViewContext(), item, this).show();
    }

    @Override
    public void openFeedDetailItem(FeedDetailItem item) {
        // Drops every receiver before handing the item to the host, then registers a remove
        // receiver bound to this item and a new update receiver. A later FEED_REMOVE_BROADCAST
        // removes the item from the list, and a FEED_UPDATE_BROADCAST reloads the profile.
        unRegisterBroadCastReciever();
        // The -1, -1 pair matches the values removeAndEditFeedItem passes for a profile item,
        // which has no parent position or section.
        listener.onFeedItemClicked(new FeedItem(item), FeedDetailItemType.MY_PROFILE_ITEM, -1, -1);
        initializeFeedRemoveBroadcastReceiver(item);
        initializeFeedUpdateBroadcastReceiver();
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem item) {
        // In-app sharing skips the broadcast path and goes straight to the presenter, the same
        // call ShareEventBroadCastReceiver makes when its broadcast arrives.
        presenter.shareEstablishmentEventItem(item);
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem item, EventItemFlagDialog dialog, int flagType, String reason) {
        presenter.submitFlagEventItem(item, flagType, reason, dialog);
    }

    @Override
    public void shareEventItem(UpcomingEventItem item) {
        // The receiver is created and registered before the share call, so it is already listening
        // on ESTABLISHMENT_EVENT_SHARE_BROADCAST when sharing starts.
        initializeEventBroadcastReceiver(item);
        toastUtils.shareEventDetailItem(getViewContext(), item, this, ShareEventBroadCastReceiver.class);
    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        // Unregisters and nulls all five receivers, not only the event one, so a share started
        // here also stops feed update and remove handling until those receivers are recreated.
        unRegisterBroadCastReciever();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
        new EventItemFlagDialog(getViewContext(), item, this).show();
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(tvUsername, message);
    }

    @Override
    public void showProgressBar() {
        // Progress display belongs to the host, so the presenter's progress calls are only
        // relayed.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void showAddLinks() {
        tvAddLinks.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddLinks() {
        tvAddLinks.setVisibility(View.GONE);
    }


    @Override
    public void showUserProfileAboutFragment(int userId) {
        listener.openProfileAboutFragment(userId);
    }

    @Override
    public void showPhotoVideoFragment(int userId) {
        listener.openPhotoVideoFragment(userId, false);
    }

    @Override
    public void setProfilePicture(String uri) {
        // The same URL goes to the small status avatar and the large profile picture, with the
        // same placeholder on each, so the two stay in step.
        imageUtils.displayImageFromUrl(getViewContext(), uri, ivprofileStatusImage, R.mipmap.ic_profile_image_holder, null);
        imageUtils.displayImageFromUrl(getViewContext(), uri, myprofileUserPicture, R.mipmap.ic_profile_image_holder, null);
    }

    private void selectImageFromGalleryOrCamera(ImageType type) {
        // When the permission check returns false, no picker opens from this call.
        if (permissionUtils.checkImagePermission(getActivity())) {
            openSelectPictureIntent(type);
        }
    }

    private void openSelectPictureIntent(ImageType type) {
        try {
            // Creates a temp file URI before the picker opens; if creating it throws, the catch
            // below shows a toast and no picker starts.
            pictureUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            // The request code tells onActivityResult which image was edited: 8002 for cover and
            // 8001 for profile. Any other ImageType sets pictureUri but opens nothing.
            if (type == ImageType.COVER) {
                mediaUtils.selectPhoto(getActivity(), 8002);
            } else if (type == ImageType.PROFILE) {
                mediaUtils.selectPhoto(getActivity(), 8001);
            }
        } catch (Exception e) {
            toastUtils.showErrorToast(myprofileEditCoverImage, "unable to select image");
        }
    }

    @Override
    public void showTotalLikes(int establishmentId) {
        listener.openLikeListFragment(establishmentId);

    }

    @Override
    public void openUserProfile(String username, int establishmentId) {
        listener.openUserProfile(username, establishmentId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker changes nothing; codes 8001 and 8002
        // come from openSelectPictureIntent and 1005 from openFeedMediaDialog.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8001:
                    // Takes only the first picked item; the dialog's last argument is false here
                    // because 8001 is the profile picture request.
                    pictureUri = Matisse.obtainResult(data).get(0);
                    new ConfirmImageSelectedDialog(getViewContext(), this, pictureUri, false).show();
                    break;
                case 8002:
                    // Same as the profile case, but true marks the image as a cover picture for
                    // the confirmation dialog.
                    pictureUri = Matisse.obtainResult(data).get(0);
                    new ConfirmImageSelectedDialog(getViewContext(), this, pictureUri, true).show();
                    break;
                case 1005:
                    if (resultCode == Activity.RESULT_OK)
                        processMediaItems(data);
                    break;
            }
        }
    }

    private void processMediaItems(Intent data) {
        // Works only on the first selected item; the thumbnail and bitmap attempts decide whether
        // that item's URI is kept.
        List<Uri> mSelected = Matisse.obtainResult(data);
        Matisse.obtainPathResult(data);

        Bitmap thumbnail = imageUtils.createThumbnailFromPath(getViewContext(), mSelected.get(0));
        Bitmap image = imageUtils.getBitmapImageFromUri(getViewContext(), mSelected.get(0));

        Uri imageUri = null;
        // The URI is kept if either decoding produced a bitmap, so a video that yields only a
        // thumbnail still qualifies. If both are null, imageUri stays null and the media type
        // lookup decides.
        if (thumbnail != null || image != null) {
            imageUri = mSelected.get(0);
        }
        MediaType mediaType = imageUtils.getMediaTypeFromUri(getViewContext(), imageUri);
        // A create-post screen opens only when the media type resolves. It gets an ACTION_SEND
        // intent shaped like a share from another app, with the URI in EXTRA_STREAM.
        if (mediaType != null) {
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(mediaType == MediaType.PHOTO ? "image/*" : "video/*");
            listener.showCreatePostWithSharedIntent(intent);
        }
    }

    @Override
    public void setCoverPicture(String uri) {
        // The cover uses a plain gray placeholder while the profile images use the profile image
        // holder.
        imageUtils.displayImageFromUrl(getViewContext(), uri, myprofileCoverPicture, R.color.medium_gray, null);
    }

    @Override
    public void setUsername(String username) {
        this.tvUsername.setText(username);
    }

    @Override
    public void setPostCount(int count) {
        // The count is formatted into the myprofile_post_count string resource, not shown as a
        // bare number.
        this.tvNewpostCount.setText(getString(R.string.myprofile_post_count, count));
    }

    @Override
    public void setFollowersCount(int count) {
        this.myProfileFollowerCount.setText(Integer.toString(count));
        // The see-all row shows only for a positive count: 0 hides it, 3 shows it with "3" in the
        // count text.
        this.myProfileLayoutFollowerSeeAll.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhotoVideoVisibility(int count) {
        // Only toggles the see-all row; the count itself is not shown here.
        this.layoutPhotoVideoSeeAll.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFollowingCount(int count) {
        this.myProfileFollowingCount.setText(Integer.toString(count));
        this.myProfileLayoutFollowingSeeAll.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIsUserVerified(boolean flag) {
        this.ivProfileVerified.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEstablishmentLikeCount(int count) {
        this.tvEstablishmentLikedCount.setText(getViewContext().getString(R.string.userprofile_establishment_liked_count, count));
    }

    @Override
    public void setReportsCount(int count) {
        this.tvReportCount.setText(getViewContext().getString(R.string.userprofile_reports_count, count));
    }

    @Override
    public void setupMyProfileFeedsRecyclerView(FeedDetailItemAdapter adapter) {
        // Vertical list of the user's feed items; the decorator gets the item separation dimension
        // as its second spacing value.
        feedsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        feedsRecyclerview.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.my_profile_fragment_recyclerview_item_seperation), 0, 0));
        feedsRecyclerview.setAdapter(adapter);
    }

    @Override
    public void setupPhotoVideoItemsRecyclerView(PhotoVideoItemsAdapter adapter) {
        // Photos and videos are laid out three per row.
        myProfilePhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        myProfilePhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myProfilePhotoVideoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFollowerItemsRecyclerView(FollowerHorizontalItemsAdapter adapter) {
        // Followers and followings both use five-column grids with the same spacing, through
        // separate RecyclerViews.
        myProfileFollowerRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        myProfileFollowerRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myProfileFollowerRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFollowingItemsRecyclerView(FollowerHorizontalItemsAdapter adapter) {
        myProfileFollowingRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        myProfileFollowingRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myProfileFollowingRecyclerView.setAdapter(adapter);
    }

    public void openCreatePostFragment() {
        listener.onCreatePostClicked();
    }

    @Override
    public void onDestroy() {
        // onDestroyView, onDetach and onDestroy each unregister, and unRegisterBroadCastReciever
        // skips null fields, so running it several times during teardown is harmless.
        super.onDestroy();
        unRegisterBroadCastReciever();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        // The presenter is told first, before receivers are dropped and the superclass detaches.
        presenter.onScreenDetach();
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
        // Registers whichever receivers already exist at this point; registerOnce keeps each at a
        // single registration.
        registerBroadCastReciever();
    }

    @Override
    public void initializeBroadcastReceiver(FeedDetailItem item) {
        // Does not clear other receivers itself; shareFeedItem clears them all before calling
        // this.
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        // Both overloads just tell the dialog that submission succeeded; which one runs depends on
        // the dialog type the presenter passes.
        dialog.submittedSuccessfully();
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }

    @Override
    public void showEstablishmentShareDialog(EstablishmentShareFeedItem item) {
        new EstablishmentShareDialog(getViewContext(), item).show();
    }

    @Override
    public void showEstablishmentFeedDeleteDialog(EstablishmentShareFeedItem item) {
        // The share item is serialized to JSON and read back as a FeedDetailItem, so only fields
        // whose serialized names match carry over into the item given to the removal dialog.
        FeedDetailItem feedDetailItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(item), FeedDetailItem.class);
        new ConfirmRemoveFeedDialog(getViewContext(), feedDetailItem, this).show();
    }

    @Override
    public void openEventItem(UpcomingEventItem item, boolean fromFeed) {
        listener.openEventItem(item, fromFeed);
    }

    @Override
    public void showEventFeedDeleteDialog(EventShareFeedItem item) {
        // Same JSON round trip as for establishment shares, so one ConfirmRemoveFeedDialog serves
        // both kinds of shared feed.
        FeedDetailItem feedDetailItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(item), FeedDetailItem.class);
        new ConfirmRemoveFeedDialog(getViewContext(), feedDetailItem, this).show();
    }

    @Override
    public void showEstablishmentFragment(EstablishmentItem location, boolean isFromFeed) {
        listener.openEstablishmentItem(location, isFromFeed);
    }

    @Override
    public void gotoFollowersFragment(int id, String username, List<User> followers, boolean isCurrentUsersProfile) {
        listener.goToFollowersFragment(id, username, followers, isCurrentUsersProfile);
    }

    @Override
    public void removeAndEditFeedItem(FeedDetailItem item) {
        // Opens the edit or delete choice with the same profile item type and -1, -1 parent values
        // that openFeedDetailItem uses; the choice comes back through editFeed or deletefeed.
        new EditDeleteFeedDialog(getViewContext(), this, item,
                FeedDetailItemType.MY_PROFILE_ITEM, -1, -1).show();
    }

    /**
     * Returns true only when a dialog was shown; a null item shows nothing and returns false.
     */
    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem item) {
        if (item != null) {
            new ConfirmRemoveFeedDialog(getViewContext(), item, this).show();
            return true;
        }
        return false;
    }

    private void registerBroadCastReciever() {
        // Uses the application context so registrations do not depend on the fragment's activity.
        // Each non-null receiver is tied to its own action string, and the same strings must be
        // used by whatever sends the broadcasts.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance()
                .getApplicationContext());
        if (shareBroadCastReceiver != null)
            registerOnce(broadcastManager, shareBroadCastReceiver, "FEED_DETAIL_SHARE_BROADCAST");

        if (feedRemoveBroadcastReceiver != null)
            registerOnce(broadcastManager, feedRemoveBroadcastReceiver, "FEED_REMOVE_BROADCAST");


        if (shareEventBroadCastReceiver != null)
            registerOnce(broadcastManager, shareEventBroadCastReceiver, "ESTABLISHMENT_EVENT_SHARE_BROADCAST");

        if (feedUpdatedBroadcastReceiver != null)
            registerOnce(broadcastManager, feedUpdatedBroadcastReceiver, "FEED_UPDATE_BROADCAST");

        if (shareLocationBroadCastReceiver != null)
            registerOnce(broadcastManager, shareLocationBroadCastReceiver, "FEED_LOCATION_SHARE_BROADCAST");

    }

    /**
     * Unregistering first means calling registerBroadCastReciever again, as every initialize
     * method does, leaves each receiver registered once instead of stacking duplicate deliveries.
     */
    private void registerOnce(LocalBroadcastManager broadcastManager, BroadcastReceiver receiver, String action) {
        broadcastManager.unregisterReceiver(receiver);
        broadcastManager.registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * Unregisters and nulls each receiver field. Afterwards registerBroadCastReciever registers
     * nothing until an initialize method creates new receivers.
     */
    private void unRegisterBroadCastReciever() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance()
                .getApplicationContext());
        if (shareBroadCastReceiver != null) {
            broadcastManager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }

        if (feedRemoveBroadcastReceiver != null) {
            broadcastManager.unregisterReceiver(feedRemoveBroadcastReceiver);
            feedRemoveBroadcastReceiver = null;
        }

        if (shareEventBroadCastReceiver != null) {
            broadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }

        if (feedUpdatedBroadcastReceiver != null) {
            broadcastManager.unregisterReceiver(feedUpdatedBroadcastReceiver);
            feedUpdatedBroadcastReceiver = null;
        }

        if (shareLocationBroadCastReceiver != null) {
            broadcastManager.unregisterReceiver(shareLocationBroadCastReceiver);
            shareLocationBroadCastReceiver = null;
        }
    }

    /**
     * Binds the receiver to one item, so a FEED_REMOVE_BROADCAST removes that item and no other,
     * whatever the intent carries.
     */
    public void initializeFeedRemoveBroadcastReceiver(FeedDetailItem item) {
        feedRemoveBroadcastReceiver = new FeedRemoveBroadcastReceiver(item);
        registerBroadCastReciever();
    }

    /**
     * Creates a new instance each time; callers that ran unRegisterBroadCastReciever first, such
     * as openFeedDetailItem and editFeed, rely on this to restore update handling.
     */
    public void initializeFeedUpdateBroadcastReceiver() {
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
        registerBroadCastReciever();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id because initializeListeners sets this fragment as the click
        // listener for every control.
        switch (view.getId()) {
            case R.id.profile_state_edit:
                enableStateEdit();
                break;
            case R.id.profile_state_done:
                doneStateEdit();
                break;
            // Tapping the status text opens post creation instead of editing the field in place.
            case R.id.feed_status_text:
                listener.onCreatePostClicked();
                break;
            case R.id.myprofile_user_picture:
                presenter.showProfilePicture();
                break;
            case R.id.myprofile_edit_profileimage_button:
                selectImageFromGalleryOrCamera(ImageType.PROFILE);
                break;
            case R.id.myprofile_cover_picture:
                presenter.showCoverPicture();
                break;
            case R.id.myprofile_edit_coverimage_button:
                selectImageFromGalleryOrCamera(ImageType.COVER);
                break;
            case R.id.about_description_edit:
                enableBioEdit();
                break;
            case R.id.about_description_done:
                doneBioEdit();
                break;
            case R.id.myprofile_options_about:
                presenter.openAboutFragment();
                break;
            case R.id.myprofile_options_photos:
                presenter.openPhotoVideosFragment();
                break;
            case R.id.myprofile_options_followers:
                presenter.goToFollowerFragment();
                break;
            case R.id.myprofile_options_followings:
                presenter.goToFollowingFragment();
                break;
            case R.id.myprofile_establishment_liked_text:
                presenter.openEstablishmentLikedFragment();
                break;
            // Edit and done swap visibility, and the presenter rebuilds the social link adapter in
            // edit mode when given true and in display mode when given false.
            case R.id.socialLinkEdit:
                socialLinkEdit.setVisibility(View.GONE);
                socialLinkDone.setVisibility(View.VISIBLE);
                presenter.setSocialLinksAdapter(true);
                break;
            case R.id.socialLinkDone:
                socialLinkEdit.setVisibility(View.VISIBLE);
                socialLinkDone.setVisibility(View.GONE);
                presenter.setSocialLinksAdapter(false);
                break;
            // These three cases handle ids outside the bound views above and open location
            // sharing, the media picker and the rundown flow for a profile post.
            case R.id.feed_location:
                new FeedLocationDialog(getActivity(), this).show();
                break;
            case R.id.feed_media:
                openFeedMediaDialog();
                break;
            case R.id.feed_rundown:
                listener.onRundownClicked(CreatePostType.PROFILE, -1, -1);
                break;
        }
    }

    @Override
    public void openEstablishmentLikedFragment(int id, String name) {
        listener.openEstablishmentLikedFragment(false, id, name);
    }

    private void openFeedMediaDialog() {
        // The media picker's result comes back to onActivityResult with code 1005 and is turned
        // into a share intent by processMediaItems.
        if (permissionUtils.checkImagePermission(getActivity())) {
            mediaUtils.selectMedia(getActivity(), 1005);
        }
    }

    @Override
    public void deleteFeed(FeedDetailItem item) {
        presenter.deleteFeed(item);
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int flagReason, String flagText) {
        // The dialog is passed on so the presenter can report success through
        // itemFlaggedSuccessfully.
        presenter.submitFlagItem(item, flagReason, flagText, dialog);
    }

    @Override
    public void uploadPicture(Uri uri, boolean isCoverPicture) {
        // A null URI from the confirmation flow shows an error and uploads nothing.
        if (uri == null) {
            showErrorText("Unable to select image");
        } else {
            if (isCoverPicture) {
                // Shows the local file at once as a preview by its path, then starts the upload
                // with a progress message taken from string resources.
                imageUtils.displayImageFromUrl(getViewContext(), uri.getPath(), myprofileCoverPicture, R.color.medium_gray, null);
                presenter.uploadCoverPicture(uri, getViewContext().getResources().getString(R.string.upload_cover_picture));
            } else {
                imageUtils.displayImageFromUrl(getViewContext(), uri.getPath(), myprofileUserPicture, R.mipmap.ic_profile_image_holder, null);
                presenter.uploadProfilePicture(uri, getViewContext().getResources().getString(R.string.upload_profile_picture));
            }
        }
    }

    @Override
    public void openImages(List<String> imageStrings) {
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The slideshow gets the URLs as a String array under IMAGE_FILE_LIST_KEY and always opens
        // at index 0.
        intent.putExtra("IMAGE_FILE_LIST_KEY", imageStrings.toArray(new String[0]));
        intent.putExtra("IMAGE_FILE_INDEX_KEY", 0);
        startActivity(intent);
    }

    @Override
    public void setPostActivated(boolean isActivated) {
        // Activated and enabled are separate view states on the same post icon, set independently
        // by the presenter.
        ivProfilePostIcon.setActivated(isActivated);
    }

    @Override
    public void setPostEnabled(boolean isEnabled) {
        ivProfilePostIcon.setEnabled(isEnabled);
    }

    @Override
    public void showFlagPostIcon() {
        ivProfilePostIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFlagPostIcon() {
        ivProfilePostIcon.setVisibility(View.GONE);
    }

    @Override
    public void isUserVerified(boolean verified) {
        this.ivProfileVerified.setVisibility(verified ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLiveFeedDetails(LiveItem item, FeedDetailItemType feedDetailItemType) {
        listener.openLiveFeedDetails(item, feedDetailItemType);
    }

    @Override
    public void editFeed(FeedDetailItem item, FeedDetailItemType type, int parentPosition, int parentSection) {
        // Same pattern as openFeedDetailItem: all receivers are dropped, the editor opens, and a
        // new update receiver makes a saved edit reload the profile.
        unRegisterBroadCastReciever();
        listener.openEditFeedDetailItem(item, type, parentPosition, parentSection);
        initializeFeedUpdateBroadcastReceiver();
    }

    @Override
    public void deletefeed(FeedDetailItem item) {
        // Named differently from deleteFeed, which runs the deletion through the presenter; this
        // one only asks for confirmation first.
        showFeedRemoveConfirmationDialog(item);
    }

    @Override
    public void shareFeedLocation(LocationItem item) {
        // The location receiver is registered before the share call starts; the callback class
        // handed to shareLocationItem is the one nested in MyEstablishmentFragment.
        initializeLocationBroadcastReceiver(item);
        toastUtils.shareLocationItem(getViewContext(), item, MyEstablishmentFragment.ShareBroadCastReceiver.class, this);
    }

    @Override
    public void shareLocationInApp(LocationItem item) {
        listener.shareLocationInApp(item);
    }

    @Override
    public void onGalleryMediaClicked() {
        try {
            // Both picker paths overwrite pictureUri with a new temp file URI and start their
            // activity with request code 1006.
            pictureUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            startActivityForResult(imageUtils.getContentFromGalleryIntent(getViewContext(), pictureUri), 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to open gallery");
        }
    }

    @Override
    public void onCameraMediaClicked() {
        try {
            pictureUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            // The camera intent gets both a photo and a video target URI, so the same launch can
            // return either kind.
            videoUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getVideoTempFile(getViewContext()));
            startActivityForResult(imageUtils.getContentFromCameraIntent(getViewContext(), pictureUri, videoUri), 1006);
        } catch (Exception exception) {
            toastUtils.showErrorToast(fragmentView, "unable to open camera");
        }
    }

    public void initializeLocationBroadcastReceiver(LocationItem item) {
        // Unlike the other initialize methods, only the previous location receiver is unregistered
        // here, so feed, event and update receivers stay active.
        if (shareLocationBroadCastReceiver != null)
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance()
                    .getApplicationContext()).unregisterReceiver(shareLocationBroadCastReceiver);
        shareLocationBroadCastReceiver = new ShareLocationBroadCastReceiver(item, this);
        registerBroadCastReciever();
    }

    @Override
    public void setBioText(String text) {
        // Shows the bio section and writes the text into both the read-only TextView and the
        // hidden EditText, so a later edit starts from the current bio.
        bioLayout.setVisibility(View.VISIBLE);
        tvBioDescription.setText(text);
        edBioDescription.setText(text);
        edBioDescription.setVisibility(View.GONE);
        tvBioDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBioEditLayout() {
        aboutEditLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBioEditLayout() {
        aboutEditLayout.setVisibility(View.GONE);
    }

    @Override
    public void bioSuccessfullyUpdated() {
        // Leaves edit mode: the read-only text comes back and the edit button replaces done.
        buttonDescriptionEdit.setVisibility(View.VISIBLE);
        buttonDescriptionDone.setVisibility(View.GONE);
        edBioDescription.setVisibility(View.GONE);
        tvBioDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStateText(String text) {
        // The state field stays disabled, so it reads as plain text until enableStateEdit turns
        // editing on.
        edProfileState.setText(text);
        edProfileState.setEnabled(false);
    }

    @Override
    public void gotoFollowingFragment(int id, String username, List<User> followings, boolean isOwnProfile) {
        listener.goToFollowingFragment(id, username, followings, isOwnProfile);
    }

    @Override
    public void showStateLayout() {
        profileStateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStateLayout() {
        profileStateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showStateEditLayout() {
        profileStateEditLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStateEditLayout() {
        profileStateEditLayout.setVisibility(View.GONE);
    }

    @Override
    public void openSocialLink(Intent intent) {
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK allows the start to succeed even when getViewContext has
            // fallen back to the application context. Any failure to resolve or start the chooser
            // becomes an error toast.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getViewContext().startActivity(Intent.createChooser(intent, "Open with"));
            } catch (Exception e) {
                showErrorText("Unable to open link");
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showAddSocialLinkDialog() {
        // The add-link UI is owned by the host; new links come back through addSocialMediaItem.
        listener.openSocialLinkItem();

    }

    public void addSocialMediaItem(List<SocialLinkItem> items) {
        // Public so the host can hand over links added elsewhere; they go straight to the
        // presenter.
        presenter.addSocialMediaItems(items);
    }

    @Override
    public void stateSuccessfullyUpdated() {
        // Restores the read-only state: edit button visible, field disabled, done button hidden.
        profileStateEdit.setVisibility(View.VISIBLE);
        edProfileState.setEnabled(false);
        profileStateDone.setVisibility(View.GONE);
    }

    /**
     * The city callbacks required by the view interface have empty bodies, so presenter calls to
     * them change nothing on this screen.
     */
    @Override
    public void showCityLayout() {

    }

    @Override
    public void hideCityLayout() {

    }

    @Override
    public void setCityText(String text) {

    }

    @Override
    public void showCityEditLayout() {

    }

    @Override
    public void hideCityEditLayout() {

    }

    @Override
    public void citySuccessfullyUpdated() {

    }

    /**
     * Enables editing in place; the new text is sent only when done is tapped, and the view goes
     * back to read-only only when the presenter calls stateSuccessfullyUpdated.
     */
    private void enableStateEdit() {
        profileStateEdit.setVisibility(View.GONE);
        edProfileState.setEnabled(true);
        profileStateDone.setVisibility(View.VISIBLE);
    }

    private void doneStateEdit() {
        // Sends the raw field text, empty string included, for the presenter to validate and save.
        presenter.updateState(edProfileState.getText().toString());
    }

    /**
     * Swaps the read-only bio for the edit field; bioSuccessfullyUpdated reverses these four
     * visibility changes.
     */
    private void enableBioEdit() {
        buttonDescriptionEdit.setVisibility(View.GONE);
        edBioDescription.setVisibility(View.VISIBLE);
        tvBioDescription.setVisibility(View.GONE);
        buttonDescriptionDone.setVisibility(View.VISIBLE);
    }

    private void doneBioEdit() {
        // Passes the edited bio text unchanged; the presenter decides what to do with empty text.
        presenter.updateBio(edBioDescription.getText().toString());
    }

    private void enableCityEdit() {

    }

    private void doneCityEdit() {

    }


    /**
     * BroadcastReceiver
     */

    public class ShareEventBroadCastReceiver extends BroadcastReceiver {

        /**
         * Event captured when the share started, so the broadcast itself needs no extras.
         */
        private UpcomingEventItem item;

        public ShareEventBroadCastReceiver(UpcomingEventItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stays registered after firing, so repeated broadcasts share the event again until
            // unRegisterBroadCastReciever runs.
            if (item != null) {
                presenter.shareEstablishmentEventItem(item);
            }
        }

    }

    /**
     * Inner, non-static receiver, so it uses the fragment's getViewContext and
     * unRegisterBroadCastReciever directly.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {

        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                showShareFeedDialog(getViewContext(), item);
                // One-shot: after the dialog opens, every receiver of the fragment is unregistered
                // and nulled, not only this one.
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem item) {
            new FeedShareDialog(context, item).show();
        }

    }

    public class ShareLocationBroadCastReceiver extends BroadcastReceiver {

        /**
         * This field hides the fragment's own listener field of the same name; in practice it
         * holds the fragment, whose shareLocationInApp relays to the host.
         */
        private FeedLocationDialogListener listener;
        private LocationItem item;

        public ShareLocationBroadCastReceiver(LocationItem item, FeedLocationDialogListener listener) {
            this.item = item;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shares the location captured at creation in the app, ignoring the intent's contents.
            if (item != null) {
                shareLocation(item);
            }
        }

        private void shareLocation(LocationItem item) {
            listener.shareLocationInApp(item);
        }
    }

    public class FeedRemoveBroadcastReceiver extends BroadcastReceiver {

        /**
         * The feed item that was opened when this receiver was created, and the only one it can
         * remove.
         */
        private FeedDetailItem item;

        public FeedRemoveBroadcastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                // The item is removed through the presenter, which owns the feed list and its
                // adapter.
                presenter.removeItemFromView(item);
            }
        }

    }

    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the intent and reloads the whole profile, which repaints counts, texts and
            // lists through the view setters.
            presenter.loadUserProfile();
        }

    }


}
