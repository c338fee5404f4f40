/*
 * Shows the owner's view of one establishment. This includes the header (cover, profile picture,
 * name, counts, rating, call-to-action button), social links, a photo/video grid, followers and a
 * paged feed. User actions go to the injected presenter, to the hosting
 * MyEstablishmentFragmentListener, or open dialogs that report back here through the listener
 * interfaces this class implements. presenter.init in onCreateView hands over this view and the
 * establishment, and the presenter then fills the screen through the MyEstablishmentFragmentView
 * setters and adapter setup methods. Local broadcasts keep the screen in sync: a picture receiver
 * updates the images, a feed-update receiver reloads details, and share receivers react to share
 * callbacks. Media picked with Matisse returns in onActivityResult and is forwarded as an
 * ACTION_SEND intent to the create-post screen.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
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
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.MyEstablishmentFragmentListener;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MyEstablishmentFragmentView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Each dialog opened below is given this fragment as its listener. The dialog's callbacks
 * therefore land in the overridden methods here, which pass the work on to the presenter or the
 * host listener.
 */
public class MyEstablishmentFragment extends Fragment implements MyEstablishmentFragmentView, View.OnClickListener,
        FlagFeedItemDialogListener, FlagEventItemDialogListener, EventShareDialogListener, FeedMediaDialogListener,
        FeedLocationDialogListener, EditDeleteFeedDialogListener, RemoveFeedDialogListener {

    @BindView(R.id.cover_image)
    ImageView ivCoverImage;

    @BindView(R.id.establishment_name)
    TextView tvEstablishmentName;

    @BindView(R.id.verified_name_icon)
    ImageView ivVerifiedIcon;

    @BindView(R.id.establishment_likes_count)
    TextView tvEstablishmentLikesCount;

    @BindView(R.id.establishment_follower_count)
    TextView tvEstablishmentFollowerCount;

    @BindView(R.id.ratingbar)
    AppCompatRatingBar rbEstablishmentRating;

    @BindView(R.id.ratingtext)
    TextView tvEstablishmentRating;

    @BindView(R.id.sociallink_recyclerview)
    RecyclerView socialLinkRecyclerView;

    @BindView(R.id.profile_image)
    ImageView ivProfileImage;

    @BindView(R.id.calltoaction_text)
    TextView tvCallToActionText;

    @BindView(R.id.button_calltoaction)
    RelativeLayout layoutButtonCallToAction;

    @BindView(R.id.feed_status_image)
    ImageView ivMyEstablishmentStatusImage;

    @BindView(R.id.feed_status_text)
    EditText edMyEstablishmentStatusText;

    @BindView(R.id.myestablishment_status_layout)
    LinearLayout establishmentStatusLayout;

    @BindView(R.id.myestablishment_feed_options)
    LinearLayout establishmentFeedOptionsLayout;

    @BindView(R.id.myestablishment_options_about)
    TextView tvMyEstablishmentAboutOption;

    @BindView(R.id.myestablishment_options_photos)
    TextView tvMyEstablishmentPhotoOption;

    @BindView(R.id.myestablishment_options_createEvent)
    TextView tvMyEstablishmentCreateEventOption;

    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView myEstablishmentPhotoVideoRecyclerView;

    @BindView(R.id.feeds_recclerview)
    RecyclerView myEstablishmentFeedsRecyclerView;

    @BindView(R.id.myestablishment_option_layout)
    LinearLayout myMyEstablishmentOptionsLayout;

    @BindView(R.id.feed_media)
    LinearLayout myEstablishmentFeedMedia;

    @BindView(R.id.feed_location)
    LinearLayout myEstablishmentFeedLocation;

    @BindView(R.id.feed_rundown)
    LinearLayout myEstablishmentFeedRundown;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.myprofile_follower_recyclerview)
    RecyclerView myEstablishmentFollowerRecyclerView;

    @BindView(R.id.add_calltoaction)
    RelativeLayout layoutAddCallToAction;

    @BindView(R.id.myprofile_follower_count)
    TextView followerCount;

    @BindView(R.id.myprofile_follower_seeall)
    LinearLayout layoutFollowerSeeAll;

    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutPhotoVideoSeeAll;

    @Inject
    ImageUtils imageUtils;

    @Inject
    MediaUtils mediaUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    ToastUtils toastUtils;
    /**
     * Host callbacks for navigation and the shared progress bar. Set once in the constructor and
     * used by most view methods.
     */
    private MyEstablishmentFragmentListener listener;
    private View fragmentView;
    /**
     * Shared between the camera/gallery launchers and processMediaItems. Each of those overwrites
     * it, so it only reflects the latest media action.
     */
    private Uri contentUri;
    private Uri videoUri;
    /**
     * Read by setDetailsInViews and presenter.init in onCreateView, and for its id in several
     * click and share paths. Those paths need it to be non-null.
     */
    private EstablishmentItem establishmentItem;

    @Inject
    MyEstablishmentFragmentPresenter presenter;
    /**
     * Picture receiver. It is recreated on every registerBroadCastReceiver call and is never reset
     * to null by unregisterBroadCastReceiver.
     */
    BroadcastReceiver myEstablishmentBroadcastReceiver;
    /**
     * The share and feed-update receiver fields are null when nothing is pending.
     * registerBroadCastReceiver registers only the non-null ones, and unregisterBroadCastReceiver
     * resets them to null.
     */
    private ShareLocationBroadCastReceiver shareLocationBroadCastReceiver;
    ShareBroadCastReceiver shareBroadCastReceiver;
    ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;

    public MyEstablishmentFragment(MyEstablishmentFragmentListener listener, EstablishmentItem establishmentItem) {
        // Injection must run before the presenter or utilities are touched. Doing it here means
        // onCreate and onCreateView can rely on them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.establishmentItem = establishmentItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_establishment, container, false);
        // Binding must happen before setDetailsInViews and setupListeners, because both
        // dereference the @BindView fields.
        ButterKnife.bind(this, fragmentView);
        setDetailsInViews();
        // The presenter is initialised after the static header is filled, so its callbacks into
        // the setters can overwrite those defaults with fetched data.
        presenter.init(this, establishmentItem);
        setupListeners();
        // A new FeedUpdatedBroadcastReceiver replaces the field and registerBroadCastReceiver is
        // called again, which also creates and registers a fresh picture receiver. The one
        // registered in onCreate is unregistered first.
        initializeFeedUpdateBroadcastReceiver();
        return fragmentView;
    }

    /**
     * All receivers are dropped, which discards any pending share receivers, while the detail
     * screen is opened. Fresh picture and feed-update receivers are then registered, so edits made
     * on the detail screen still reach this fragment.
     */
    @Override
    public void openFeedDetailItem(FeedDetailItem item) {
        unregisterBroadCastReceiver();
        listener.onFeedItemClicked(new FeedItem(item), FeedDetailItemType.MY_ESTABLISHMENT_ITEM, establishmentItem.getId(),
                -1);
        initializeFeedUpdateBroadcastReceiver();
    }

    /**
     * The field must be set before registerBroadCastReceiver, which only registers it when
     * non-null. registerBroadCastReceiver does not unregister an older feed-update receiver, so
     * callers holding a registered one call unregisterBroadCastReceiver first, as
     * openFeedDetailItem and editFeed do.
     */
    public void initializeFeedUpdateBroadcastReceiver() {
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
        registerBroadCastReceiver(getViewContext());
    }

    public void openEditEstablishmentFragment() {
        listener.openMyEstablishmentEditFragment(establishmentItem);
    }

    /**
     * Only swaps the reference. Already inflated views and the presenter are not refreshed by this
     * call.
     */
    public void setEstablishmentItem(EstablishmentItem establishmentItem) {
        this.establishmentItem = establishmentItem;
    }

    /**
     * With a null establishment the views keep their layout defaults. The verified icon is always
     * hidden at this stage.
     */
    private void setDetailsInViews() {
        if (establishmentItem != null) {
            setEstablishmentName(establishmentItem.getTitle());
            setProfilePicture(establishmentItem.getProfilePicture());
            setCoverPicture(establishmentItem.getCoverPicture());
            setIsVerfied(false);
        }
    }

    @Override
    public Context getViewContext() {
        // The host activity serves as context for adapters, dialogs, intents and the broadcast
        // manager. Fragment.getActivity returns null while the fragment is not attached.
        return getActivity();
    }

    private void setupListeners() {
        ivCoverImage.setOnClickListener(this);
        ivProfileImage.setOnClickListener(this);
        tvMyEstablishmentAboutOption.setOnClickListener(this);
        tvMyEstablishmentCreateEventOption.setOnClickListener(this);
        edMyEstablishmentStatusText.setOnClickListener(this);
        tvMyEstablishmentPhotoOption.setOnClickListener(this);
        layoutButtonCallToAction.setOnClickListener(this);
        layoutPhotoVideoSeeAll.setOnClickListener(this);
        layoutFollowerSeeAll.setOnClickListener(this);
        myEstablishmentFeedMedia.setOnClickListener(this);
        myEstablishmentFeedLocation.setOnClickListener(this);
        myEstablishmentFeedRundown.setOnClickListener(this);
        tvEstablishmentLikesCount.setOnClickListener(this);
        tvEstablishmentFollowerCount.setOnClickListener(this);
        // The spinner is cleared at once, and the reload itself is left to the presenter.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });

        // Feed paging is driven by scroll changes of the NestedScrollView. The anonymous listener
        // reads the presenter's loading and more-available flags and asks it for the next page.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new PaginationScrollViewScrollListener(scrollView) {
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
    public void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter) {
        adapter.setContext(getViewContext());
        socialLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        // getDimension returns pixels as a float, and the cast truncates them. For example,
        // 12.75px becomes 12. The value is passed as the decoration's first argument.
        socialLinkRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().
                getDimension(R.dimen.my_establishment_social_icon_padding), 0, 0, 0));
        socialLinkRecyclerView.setAdapter(adapter);
    }

    @Override
    public void removeAndEditFeedItem(FeedDetailItem item, int position) {
        // The dialog calls back editFeed or deletefeed on this fragment. The FeedDetailItemType
        // and position are passed along for those callbacks.
        new EditDeleteFeedDialog(getViewContext(), this, item, FeedDetailItemType.MY_ESTABLISHMENT_ITEM, position, -1)
                .show();
    }


    @Override
    public void showUserProfile(String userId, int position) {
        listener.openUserProfile(userId, position);
    }

    /**
     * A null item returns false and shows nothing. Otherwise the confirmation dialog reports back
     * through deleteFeed.
     */
    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem item) {
        if (item == null) {
            return false;
        }
        new ConfirmRemoveFeedDialog(getViewContext(), item, this).show();
        return true;
    }

    /**
     * Uses the same unregister, navigate, re-register cycle as openFeedDetailItem, so a
     * FEED_UPDATE_BROADCAST from the edit screen still reloads this page.
     */
    @Override
    public void editFeed(FeedDetailItem item, FeedDetailItemType type, int itemPosition, int pictureIndex) {
        unregisterBroadCastReceiver();
        listener.openEditFeedDetailItem(item, type, itemPosition, pictureIndex);
        initializeFeedUpdateBroadcastReceiver();
    }

    /**
     * Deletion has two steps. deletefeed, from the edit/delete dialog, only asks for confirmation.
     * deleteFeed, from ConfirmRemoveFeedDialog, then has the presenter delete the item.
     */
    @Override
    public void deletefeed(FeedDetailItem item) {
        showFeedRemoveConfirmationDialog(item);
    }

    @Override
    public void deleteFeed(FeedDetailItem item) {
        presenter.deleteFeed(item);
    }

    @Override
    public void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        // Three-column grid for the photo/video preview.
        myEstablishmentPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        myEstablishmentPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().
                getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myEstablishmentPhotoVideoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTotalLikes(int eventId) {
        listener.openLikeListFragment(eventId);
    }


    @Override
    public void setupMyEstablishmentFollowerHorizontalItemsAdapter(FollowerHorizontalItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        // Five-column grid for the follower preview.
        myEstablishmentFollowerRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        myEstablishmentFollowerRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().
                getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myEstablishmentFollowerRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupMyEstablishmentFeedRecyclerViewAdapter(EstablishmentFeedItemAdapter adapter) {
        adapter.setContext(getViewContext());
        myEstablishmentFeedsRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // A vertical list. Here the spacing dimension goes into the decoration's second argument,
        // not its first as in the grids.
        myEstablishmentFeedsRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources()
                .getDimension(R.dimen.event_fragment_recyclerview_vertical_margin), 0, 0));
        myEstablishmentFeedsRecyclerView.setAdapter(adapter);
    }


    @Override
    public void openBoostEstablishmentFragment(FeedDetailItem item) {
        listener.openEstablishmentostBoostFragment(item);
    }

    @Override
    public void openPhotoVideoFragment(int establishmentId, boolean fromEstablishment) {
        listener.openPhotoVideoFragment(establishmentId, fromEstablishment);
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean fromEstablishment) {
        listener.openEventDetailFragment(upcomingEventItem, true);
    }

    @Override
    public void goToFollowersFragment(int id, String name, List<User> followerItemList, boolean isHide) {
        listener.goToFollowersFragment(id, name, followerItemList, isHide);
    }

    @Override
    public void setCoverPicture(String imageUrl) {
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl, ivCoverImage, R.color.medium_gray, null);
    }

    @Override
    public void setProfilePicture(String imageUrl) {
        // The same URL also fills the small avatar next to the status composer, so both images
        // stay in step.
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl, ivProfileImage, R.mipmap.ic_profile_image_holder, null);
        imageUtils.displayImageFromUrl
                (getViewContext(), imageUrl, ivMyEstablishmentStatusImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void setEstablishmentName(String name) {
        tvEstablishmentName.setText(name);
    }

    @Override
    public void setEstablishmentRating(float rating) {
        // The rating is shown as stars and as text. For example, 4.5 fills four and a half stars
        // and the label reads "4.5".
        rbEstablishmentRating.setRating(rating);
        tvEstablishmentRating.setText(String.valueOf(rating));
    }

    @Override
    public void setIsVerfied(boolean isVerfied) {
        ivVerifiedIcon.setVisibility(isVerfied ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLikeCount(int likeCount) {
        String count = String.valueOf(likeCount);
        // Only counts strictly above 1000 are divided. 1000 stays "1000", 1500 becomes "1.5" and
        // 2345 becomes "2.345", and the result is inserted into the establishment_like_count
        // string.
        if (likeCount > 1000) {
            count = String.valueOf((float) (likeCount) / (1000));
        }
        tvEstablishmentLikesCount.setText(getViewContext().getString(R.string.establishment_like_count, count));
    }

    @Override
    public void showCallToAction(boolean availability) {
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when hidden.
        layoutButtonCallToAction.setVisibility(availability ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAction(int background, int textId) {
        // Always makes the button visible, even after an earlier showCallToAction(false).
        // background and textId are resource ids.
        layoutButtonCallToAction.setVisibility(View.VISIBLE);
        layoutButtonCallToAction.setBackgroundResource(background);
        tvCallToActionText.setText(getViewContext().getString(textId));
    }

    @Override
    public void setFollowerCount(int count) {
        // The follower section shows the raw count, while the header uses the same abbreviation as
        // setLikeCount. For example, 2500 gives "2500" below and "2.5" in the header.
        followerCount.setText(String.valueOf(count));
        String followerCount = String.valueOf(count);
        if (count > 1000) {
            followerCount = String.valueOf((float) (count) / (1000));
        }
        tvEstablishmentFollowerCount.setText(getViewContext().getString(R.string.establishment_follower_count, followerCount));
    }

    @Override
    public void setFollwerLayoutVisible(boolean isVisible) {
        myEstablishmentFollowerRecyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        layoutFollowerSeeAll.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhotoVideoLayoutVisible(boolean isVisible) {
        myEstablishmentPhotoVideoRecyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        layoutPhotoVideoSeeAll.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openCallOnActionDetails(Intent intent) {
        // A null intent is ignored. setFlags replaces any flags already on the intent with
        // FLAG_ACTIVITY_NEW_TASK. Failures to start the chooser are caught and shown as an error
        // toast.
        if (intent != null) {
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
    public void openSocialLink(Intent intent) {
        // Same handling as openCallOnActionDetails: null is ignored and start failures become an
        // error toast.
        if (intent != null) {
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
    public void onClick(View view) {
        // Dispatches on the clicked view's id, and ids without a case are ignored. The cases that
        // read establishmentItem.getId() or pass establishmentItem need it to be set.
        switch (view.getId()) {

            case R.id.feed_status_text:
                listener.openCreateEstablishmentCreatePost(establishmentItem.getId());
                break;
            case R.id.profile_image:
                presenter.showProfilePicture();
                break;

            case R.id.cover_image:
                presenter.showCoverPicture();
                break;

            case R.id.myestablishment_options_about:
                listener.openEstablishmentAboutFragment(establishmentItem, true);
                break;

            // The photos option and the photo "see all" link share the same presenter call.
            case R.id.myestablishment_options_photos:
            case R.id.myprofile_photo_seeall:
                presenter.openPhotosVideosFragment();
                break;

            case R.id.myestablishment_options_createEvent:
                listener.openCreateEventFragment(EventType.ESTABLISHMENT_EVENT, establishmentItem.getId());
                break;

            case R.id.button_calltoaction:
                presenter.performCallToAction();
                break;

            case R.id.myprofile_follower_seeall:
                presenter.openFollowerFragment();
                break;

            case R.id.feed_media:
                openFeedMediaDialog();
                break;

            case R.id.feed_rundown:
                listener.onRundownClicked(CreatePostType.PROFILE, -1, -1);
                break;

            case R.id.feed_location:
                // The location dialog reports back through shareFeedLocation or shareLocationInApp
                // on this fragment.
                new FeedLocationDialog(getActivity(), this).show();
                break;

            case R.id.establishment_likes_count:
                presenter.showEstablishmentLikes();
                break;

            case R.id.establishment_follower_count:
                presenter.showEstablishmentFollowers();
                break;
        }
    }

    @Override
    public void showEstablishmentLikes(int establishmentId) {
        listener.openEstablishmentLikes(establishmentId);
    }

    @Override
    public void showEstablishmentFollowers(int establishmentId) {
        listener.openEstablishmentFollowers(establishmentId);
    }


    @Override
    public void openImages(List<String> photos) {
        // The slideshow receives the list as a String array and always starts at the first photo.
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        intent.putExtra("IMAGE_FILE_LIST_KEY", photos.toArray(new String[0]));
        intent.putExtra("IMAGE_FILE_INDEX_KEY", 0);
        startActivity(intent);
    }

    @Override
    public void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType itemType) {
        listener.openLiveFeedDetails(liveItem, itemType);
    }

    @Override
    public void showSuccessText(String message) {
        // Both toasts are anchored to the inflated root view, so they need onCreateView to have
        // run.
        toastUtils.showSuccessToast(fragmentView, message);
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
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    /**
     * Overloaded by dialog type: this one confirms a feed flag, the other one below confirms an
     * event flag. Both only tell the dialog that submission succeeded.
     */
    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog flagDialog) {
        flagDialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feed, FeedDetailFlagDialog dialog, int reasonId, String comment) {
        presenter.submitFlagItem(feed, reasonId, comment, dialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feed) {
        new FeedDetailFlagDialog(getViewContext(), feed, this).show();
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog flagDialog) {
        flagDialog.submittedSuccessfully();
    }

    @Override
    public void shareEventItem(UpcomingEventItem upcomingEventItem) {
        // The share receiver is registered before the share sheet is launched, so the callback
        // broadcast can be caught. initializeEventBroadcastReceiver unregisters everything first,
        // which discards other pending share receivers.
        initializeEventBroadcastReceiver(upcomingEventItem);
        toastUtils.shareEventDetailItem(getViewContext(), upcomingEventItem, this, ShareEventBroadCastReceiver.class);
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem upcomingEventItem) {
        presenter.shareEstablishmentEventItem(upcomingEventItem);
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem event, EventItemFlagDialog dialog, int reasonId, String comment) {
        presenter.submitFlagEventItem(event, reasonId, comment, dialog);
    }

    @Override
    public void flagEventItem(UpcomingEventItem event) {
        new EventItemFlagDialog(getViewContext(), event, this).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the picture receiver before any view exists. At this point only that receiver
        // is created, unless a share or feed-update field was already set.
        registerBroadCastReceiver(getViewContext());

    }

    /**
     * Each call creates a new picture receiver and overwrites the field. Any earlier instance is
     * unregistered from the manager first. The other receivers are registered
     * only if their fields are set.
     */
    private void registerBroadCastReceiver(Context viewContext) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(viewContext);
        // Unregistering the previous picture receiver keeps only one instance registered across
        // repeated calls.
        if (myEstablishmentBroadcastReceiver != null) {
            manager.unregisterReceiver(myEstablishmentBroadcastReceiver);
        }
        myEstablishmentBroadcastReceiver = new MyEstablishmentPictureBroadCastReceiver();
        // One receiver listens for both cover and profile picture actions, and its onReceive tells
        // them apart by action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("MYESTABLISHMENT_COVER_BROADCAST");
        filter.addAction("MYESTABLISHMENT_PROFILEPICTURE_BROADCAST");
        manager.registerReceiver(myEstablishmentBroadcastReceiver, filter);
        // Each optional receiver gets a filter with a single action. A null field means nothing is
        // pending for that action.
        if (shareBroadCastReceiver != null) {
            manager.registerReceiver(shareBroadCastReceiver,
                    new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }

        if (shareEventBroadCastReceiver != null) {
            manager.registerReceiver(shareEventBroadCastReceiver,
                    new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));
        }
        if (shareLocationBroadCastReceiver != null) {
            manager.registerReceiver(shareLocationBroadCastReceiver,
                    new IntentFilter("FEED_LOCATION_SHARE_BROADCAST"));
        }

        if (feedUpdatedBroadcastReceiver != null) {
            manager.registerReceiver(feedUpdatedBroadcastReceiver, new IntentFilter("FEED_UPDATE_BROADCAST"));
        }
    }

    /**
     * Every receiver is unregistered, and the share and feed-update fields are set to null. The
     * picture receiver field is kept; the next registerBroadCastReceiver replaces it.
     */
    private void unregisterBroadCastReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getViewContext());
        manager.unregisterReceiver(myEstablishmentBroadcastReceiver);
        if (shareBroadCastReceiver != null) {
            manager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }

        if (shareEventBroadCastReceiver != null) {
            manager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
        if (shareLocationBroadCastReceiver != null) {
            manager.unregisterReceiver(shareLocationBroadCastReceiver);
            shareLocationBroadCastReceiver = null;
        }

        if (feedUpdatedBroadcastReceiver != null) {
            manager.unregisterReceiver(feedUpdatedBroadcastReceiver);
            feedUpdatedBroadcastReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        // Teardown is called from onDestroyView, onDetach and onDestroy. After the first call the
        // optional fields are null, so later calls only unregister the picture receiver again.
        unregisterBroadCastReceiver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        unregisterBroadCastReceiver();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unregisterBroadCastReceiver();
        super.onDestroyView();
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        // Pending receivers are dropped first. After the share sheet is launched,
        // initializeBroadcastReceiver registers a ShareBroadCastReceiver holding this item.
        unregisterBroadCastReceiver();
        toastUtils.shareFeedDetailItem(getViewContext(), item, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    public void initializeBroadcastReceiver(FeedDetailItem item) {
        // Dropping everything before setting the new field leaves at most one feed-share receiver
        // registered. The picture receiver is recreated by the register call.
        unregisterBroadCastReceiver();
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReceiver(getViewContext());
    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        // Same pattern as initializeBroadcastReceiver, but for an event item.
        unregisterBroadCastReceiver();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        registerBroadCastReceiver(getViewContext());
    }

    /**
     * Single-use receiver that opens the in-app share dialog for the stored feed item.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver handles a single broadcast: it unregisters only itself after showing
            // the dialog once.
            if (item != null) {
                showShareFeedDialog(getViewContext(), item);
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                // The field is cleared only if it still points to this receiver, so a newer
                // receiver registered meanwhile is not lost.
                if (shareBroadCastReceiver == this) {
                    shareBroadCastReceiver = null;
                }
            }
        }

        private void showShareFeedDialog(Context viewContext, FeedDetailItem item) {
            new FeedShareDialog(viewContext, item).show();
        }
    }

    private class MyEstablishmentPictureBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The model is updated before the view in both cases, so later reads of
            // establishmentItem, such as the about screen, see the new picture URL.
            switch (intent.getAction()) {
                case ("MYESTABLISHMENT_COVER_BROADCAST"): {
                    String picture = intent.getStringExtra("PICTURE_KEY");
                    establishmentItem.setCoverPicture(picture);
                    setCoverPicture(picture);
                    break;
                }
                case ("MYESTABLISHMENT_PROFILEPICTURE_BROADCAST"): {
                    String picture = intent.getStringExtra("PICTURE_KEY");
                    establishmentItem.setProfilePicture(picture);
                    setProfilePicture(picture);
                    break;
                }
            }

        }
    }

    /**
     * Unlike ShareBroadCastReceiver, this one stays registered after handling a broadcast. Each
     * matching broadcast re-shares the event until unregisterBroadCastReceiver runs.
     */
    public class ShareEventBroadCastReceiver extends BroadcastReceiver {
        private UpcomingEventItem item;

        public ShareEventBroadCastReceiver(UpcomingEventItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                presenter.shareEstablishmentEventItem(item);
            }
        }
    }

    private void openFeedMediaDialog() {
        // Media selection starts only when the image permission check passes. Request code 1005 is
        // the one onActivityResult handles.
        if (permissionUtils.checkImagePermission(getActivity())) {
            mediaUtils.selectMedia(getActivity(), 1005);
        }
    }

    @Override
    public void onGalleryMediaClicked() {
        try {
            // contentUri holds the temp-file target that the gallery intent is built around. Any
            // exception while creating the file or intent ends in an error toast.
            contentUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            startActivityForResult(imageUtils.getContentFromGalleryIntent
                    (getViewContext(), contentUri), 1006);
        } catch (Exception exception) {
            toastUtils.showErrorToast(fragmentView, "unable to open gallery");
        }
    }

    @Override
    public void onCameraMediaClicked() {
        try {
            contentUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            // The camera intent gets two targets, an image temp file and a video temp file, kept
            // in contentUri and videoUri.
            videoUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getVideoTempFile(getViewContext()));
            startActivityForResult(imageUtils.getContentFromCameraIntent
                    (getViewContext(), contentUri, videoUri), 1006);
        } catch (Exception exception) {
            toastUtils.showErrorToast(fragmentView, "unable to open camera");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request 1005 is processed. Cancelled picks and other
        // request codes are ignored.
        if ((requestCode == 1005 && resultCode == Activity.RESULT_OK)) {
            processMediaItems(data);
        }
    }

    private void processMediaItems(Intent data) {
        // Only the first selected Uri is used, so the result is expected to hold at least one
        // selection.
        List<Uri> mSelected = Matisse.obtainResult(data);
        Matisse.obtainPathResult(data);
        Bitmap resized = imageUtils.createThumbnailFromPath(getViewContext(), mSelected.get(0));
        Bitmap rotatedImage = imageUtils.getBitmapImageFromUri(getViewContext(), mSelected.get(0));
        // If neither a thumbnail nor a bitmap can be built from the pick, contentUri is set to
        // null and the media-type lookup below gets null.
        if ((resized == null && rotatedImage == null)) {
            contentUri = null;
        } else {
            contentUri = mSelected.get(0);
        }
        MediaType mediaType = imageUtils.getMediaTypeFromUri(getViewContext(), contentUri);
        if (mediaType != null) {
            Intent mediaIntent = new Intent();
            mediaIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            if (mediaType == MediaType.PHOTO) {
                mediaIntent.setAction(Intent.ACTION_SEND);
                mediaIntent.setType("image/*");
            } else {
                mediaIntent.setAction(Intent.ACTION_SEND);
                mediaIntent.setType("video/*");
            }
            // The create-post screen receives the intent together with this establishment's id, so
            // the post is made as the establishment.
            listener.showEstablishmentCreatePostWithSharedIntent(mediaIntent, establishmentItem.getId());
        }
    }

    @Override
    public void shareFeedLocation(LocationItem item) {
        // The location receiver is registered before the share helper is called, so its callback
        // broadcast can be caught.
        initializeLocationBroadcastReceiver(item);
        toastUtils.shareLocationItem(getViewContext(), item, ShareBroadCastReceiver.class, this);
    }

    @Override
    public void shareLocationInApp(LocationItem item) {
        // Adds the establishment id so the host can share the location as this establishment.
        listener.shareEstablishmentLocationInApp(item, establishmentItem.getId());
    }

    /**
     * Unlike the feed and event variants, this does not unregister first. Existing share receivers
     * stay set and are passed to the register call again.
     */
    public void initializeLocationBroadcastReceiver(LocationItem item) {
        shareLocationBroadCastReceiver = new ShareLocationBroadCastReceiver(item, this);
        registerBroadCastReceiver(getViewContext());
    }


    /**
     * Forwards each FEED_LOCATION_SHARE_BROADCAST to its listener's shareLocationInApp. The
     * listener is this fragment, which adds the establishment id. The receiver stays registered
     * until unregisterBroadCastReceiver runs.
     */
    public class ShareLocationBroadCastReceiver extends BroadcastReceiver {
        private LocationItem item;
        private FeedLocationDialogListener listener;

        public ShareLocationBroadCastReceiver(LocationItem item, FeedLocationDialogListener listener) {
            this.item = item;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                shareLocation(item);
            }
        }

        private void shareLocation(LocationItem item) {
            listener.shareLocationInApp(item);
        }
    }

    /**
     * Any FEED_UPDATE_BROADCAST, such as one sent after editing a post, triggers a full reload of
     * the establishment details through the presenter.
     */
    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadEstablishmentDetails();
        }
    }
}
