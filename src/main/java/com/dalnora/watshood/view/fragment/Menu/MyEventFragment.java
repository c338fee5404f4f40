/*
 * Shows one event's details, its photo and video grid and a paginated list of its posts, and
 * routes every navigation request to the host through MyEventFragmentListener. onCreateView binds
 * the views, hands this view and the event to the presenter, wires the click, scroll and refresh
 * handlers, fills the header views from the event item and registers the local broadcast
 * receivers. The receivers are shared mutable state. The cover and edit receivers are rebuilt on
 * every registration. The feed-update and three share receivers are nullable, registered only when
 * set, and set back to null on every unregistration, so each share flow unregisters everything,
 * installs its receiver and registers again. Media picked through the selector (request 1005) is
 * turned into an ACTION_SEND intent and handed to the host to open event post creation.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditDeleteEventDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteEventDialogListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.MyEventFragmentListener;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MyEventFragmentView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the dialog listener interfaces so that each dialog built here can take `this` and
 * call back into the fragment, which then forwards to the presenter or the host listener.
 */
public class MyEventFragment extends Fragment implements MyEventFragmentView, View.OnClickListener, FlagFeedItemDialogListener,
        FeedMediaDialogListener, FeedLocationDialogListener, EditDeleteFeedDialogListener, RemoveFeedDialogListener,
        EventShareDialogListener, EditDeleteEventDialogListener {

    @Inject
    ImageUtils imageUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;

    @Inject
    MediaUtils mediaUtils;

    /**
     * Receives this view and the event in onCreateView; pagination state, refresh, attendance
     * updates, deletion and sharing are all delegated to it.
     */
    @Inject
    MyEventFragmentPresenter presenter;

    @BindView(R.id.event_month)
    TextView eventMonth;

    @BindView(R.id.event_date)
    TextView eventDate;

    @BindView(R.id.event_detail_description)
    TextView tvEventDetailDescription;

    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView eventPhotoVideoRecyclerView;

    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutEventPhotoVideoSeeAll;

    @BindView(R.id.event_detail_eventtype)
    TextView tvEventDetailEventType;

    @BindView(R.id.event_location_text)
    TextView tvEventLocation;

    @BindView(R.id.event_time_text)
    TextView tvEventTime;

    @BindView(R.id.event_option_going_count)
    TextView tvGoingCount;

    /**
     * The activated state of tvGoing, tvNotGoing and tvInterested also serves as the stored
     * current attendance status; updateEventStatus reads it back instead of keeping a separate
     * field.
     */
    @BindView(R.id.event_option_going)
    TextView tvGoing;

    @BindView(R.id.event_option_going_layout)
    LinearLayout tvGoingLayout;

    @BindView(R.id.event_option_notgoing_count)
    TextView tvNotGoingCount;

    @BindView(R.id.event_option_notgoing)
    TextView tvNotGoing;

    @BindView(R.id.event_option_notgoing_layout)
    LinearLayout tvNotGoingLayout;

    @BindView(R.id.event_option_interested_count)
    TextView tvInterestedCount;

    @BindView(R.id.event_option_interested)
    TextView tvInterested;

    @BindView(R.id.event_option_interested_layout)
    LinearLayout tvInterestedLayout;

    @BindView(R.id.events_recyclerview)
    RecyclerView eventsRecyclerview;

    @BindView(R.id.event_detail_attire)
    TextView tvEventDetailAttire;

    @BindView(R.id.event_title)
    TextView eventTitle;

    @BindView(R.id.event_image)
    ImageView eventImage;

    @BindView(R.id.feed_status_image)
    ImageView ivStatusImage;

    @BindView(R.id.feed_rundown)
    LinearLayout llEventRundown;

    @BindView(R.id.feed_media)
    LinearLayout llEventMedia;

    @BindView(R.id.feed_status_text)
    EditText edStatusText;

    @BindView(R.id.feed_location)
    LinearLayout llEventLocation;

    @BindView(R.id.event_description)
    TextView eventDescription;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.event_share_button)
    TextView buttonShareEvent;

    @BindView(R.id.event_description_seeall_layout)
    LinearLayout layoutEventDescriptionSeeAll;


    /**
     * eventPictureBroadCastReceiver and eventEditedBroadCastReceiver are replaced with new
     * instances on every registerBroadCastReciever call, so each registration must follow an
     * unregistration to keep a single live instance of each.
     */
    private MyEventPictureBroadCastReceiver eventPictureBroadCastReceiver;
    private EventEditedBroadCastReceiver eventEditedBroadCastReceiver;
    /**
     * Set only by onCameraMediaClicked, as the temp file target for a recorded video.
     */
    private Uri videoUri;
    /**
     * Written by the gallery and camera handlers (temp file target) and by processMediaItems
     * (first selected item, or null when neither bitmap could be built).
     */
    private Uri contentUri;
    /**
     * Root view kept for the error and success toasts, which take a view rather than a context.
     */
    private View fragmentView;
    /**
     * Created only by initializeFeedUpdateBroadcastReceiver, which onCreateView,
     * openFeedDetailItem and editFeed call; every unRegisterBroadCastReciever call sets it to
     * null.
     */
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;
    private ShareBroadCastReceiver shareBroadCastReceiver;

    private ShareLocationBroadCastReceiver shareLocationBroadCastReceiver;

    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;


    /**
     * Host callbacks for navigation, the header title and the progress bar; every navigation in
     * this fragment goes through it.
     */
    private MyEventFragmentListener listener;
    /**
     * initializeDateInViews and showFeedEditDeleteDialog skip their work when this is null; the
     * cover receiver updates its picture in place.
     */
    private UpcomingEventItem eventItem;

    /**
     * Injection runs here rather than in onAttach, so the injected fields exist before the
     * framework calls any lifecycle method.
     */
    public MyEventFragment(MyEventFragmentListener listener, UpcomingEventItem eventItem) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.eventItem = eventItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_event, container, false);
        ButterKnife.bind(this, fragmentView);
        // Must follow the bind call, since the presenter can call the view setters, which use the
        // bound views.
        presenter.init(this, eventItem);
        initializeListener();
        initializeDateInViews();
        // Creating the feed-update receiver before registerBroadCastReciever lets that
        // registration include it; if the order is swapped it stays unregistered.
        initializeFeedUpdateBroadcastReceiver();
        registerBroadCastReciever();
        return fragmentView;
    }

    /**
     * Only creates the receiver; nothing listens until registerBroadCastReciever runs, so callers
     * pair the two.
     */
    public void initializeFeedUpdateBroadcastReceiver() {
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
    }

    private void initializeListener() {
        eventImage.setOnClickListener(this);
        layoutEventPhotoVideoSeeAll.setOnClickListener(this);
        tvGoingLayout.setOnClickListener(this);
        tvNotGoingLayout.setOnClickListener(this);
        tvInterestedLayout.setOnClickListener(this);
        edStatusText.setOnClickListener(this);
        llEventMedia.setOnClickListener(this);
        llEventLocation.setOnClickListener(this);
        llEventRundown.setOnClickListener(this);
        buttonShareEvent.setOnClickListener(this);

        // The three overrides hand the scroll listener the presenter's loading and more-available
        // state and send the load request back to the presenter.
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

        refreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once instead of waiting for the reload, so progress
            // is shown only through whatever refreshList does.
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });

    }

    /**
     * Sets only the fields held by the event item: the start date is split into day and short
     * month by DateUtils, and the counts become text via String.valueOf, so a totalGoing of 12
     * shows "12". Event type, location, time and the not-going count are left for the other
     * setters.
     */
    private void initializeDateInViews() {

        if (eventItem != null) {
            setEventDate(dateUtils.getDateFromEventDate(eventItem.getEventStartDate()));
            setEventMonth(dateUtils.getSmallMonthFromEventDate(eventItem.getEventStartDate()));
            setEventTitle(eventItem.getTitle());
            setAttire(eventItem.getAttire());
            setDescription(eventItem.getDescription());
            setEventPicture(eventItem.getCoverPicture());
            setGoingCount(String.valueOf(eventItem.getTotalGoing()));
            setInterestedCount(String.valueOf(eventItem.getTotalIntrested()));

        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void setupEventPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter) {
        // Gives the adapter the activity context before attaching it; adding a decoration appends
        // to any already present, so this should run once per view.
        photoVideoItemsAdapter.setContext(getViewContext());
        eventPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        // getDimension returns pixels as a float and the cast truncates, so a 10.5 px margin
        // becomes 10.
        eventPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        eventPhotoVideoRecyclerView.setAdapter(photoVideoItemsAdapter);
    }

    @Override
    public void setupEventPostsRecyclerView(FeedDetailItemAdapter feedDetailItemAdapter) {
        // Same set-up pattern as the grid, with a vertical list and a decorator margin in its
        // second argument.
        feedDetailItemAdapter.setContext(getViewContext());
        eventsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        eventsRecyclerview.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.event_fragment_recyclerview_vertical_margin), 0, 0));
        eventsRecyclerview.setAdapter(feedDetailItemAdapter);
    }

    @Override
    public void openPhotoVideoFragment(int photoItemsCount, boolean isPhotoItem) {
        listener.openPhotoVideoFragment(photoItemsCount, isPhotoItem);
    }

    @Override
    public void openCreateEstablishmentCreatePost(int feedPosition) {
        listener.openMyEventCreatePost(feedPosition);
    }

    /**
     * Receivers are dropped before navigating away. A fresh feed update receiver is created
     * afterwards, and all receivers are registered again.
     */
    @Override
    public void openFeedDetailItem(FeedDetailItem feedDetailItem) {
        unRegisterBroadCastReciever();
        // The feed item is wrapped as a FeedItem, tagged as a my-event item, with -1 passed as its
        // position and the event id as its matching id.
        listener.onFeedItemClicked(new FeedItem(feedDetailItem), FeedDetailItemType.MY_EVENT_ITEM, -1, eventItem.getId());
        initializeFeedUpdateBroadcastReceiver();
        registerBroadCastReciever();
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        // Unregistering first drops any earlier share receiver. initializeBroadcastReceiver then
        // unregisters again (a no-op for the nulled fields), installs the new share receiver and
        // registers everything, so the receiver listens from the moment the share call returns.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), feedDetailItem, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(feedDetailItem);
    }

    @Override
    public void setEventTitle(String title) {
        // The title is mirrored into the host's header as well as the event title view.
        listener.setHeaderTitle(title);
        eventTitle.setText(title);
    }

    @Override
    public void setEventDate(String date) {
        eventDate.setText(date);
    }

    @Override
    public void setEventMonth(String month) {
        eventMonth.setText(month);
    }

    @Override
    public void setEventPicture(String picture) {
        // medium_gray is shown as the placeholder while the cover loads.
        imageUtils.displayImageFromUrl(getViewContext(), picture, eventImage, R.color.medium_gray, null);
    }

    @Override
    public void setEventType(String eventType) {
        tvEventDetailEventType.setText(eventType);
    }

    @Override
    public void setDescription(String description) {
        tvEventDetailDescription.setText(description);
    }

    @Override
    public void setAttire(String attire) {
        tvEventDetailAttire.setText(attire);
    }

    @Override
    public void setLocation(String location) {
        tvEventLocation.setText(location);
    }

    @Override
    public void setEventTime(String eventTime) {
        tvEventTime.setText(eventTime);
    }

    @Override
    public void setGoingCount(String goingCount) {
        tvGoingCount.setText(goingCount);
    }

    @Override
    public void setInterestedCount(String interestedCount) {
        tvInterestedCount.setText(interestedCount);
    }

    @Override
    public void setNotGoingCount(String notGoingCount) {
        tvNotGoingCount.setText(notGoingCount);
    }

    @Override
    public void setEventBasicDetail(String description) {
        eventDescription.setText(description);
    }

    @Override
    public void showLocationLayout(boolean show) {
        // GONE, unlike INVISIBLE, also frees the layout space the location text took.
        tvEventLocation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProfilePicture(String profilePictureUrl) {
        // The profile placeholder mipmap is shown until the URL loads.
        imageUtils.displayImageFromUrl(getViewContext(), profilePictureUrl, ivStatusImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void showPhotoVideoSeeAll(boolean show) {
        layoutEventPhotoVideoSeeAll.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Activates the count and label of the matching option and clears the other two; GOING lights
     * only the going pair, and null clears all six views, which updateEventStatus then reads as no
     * status.
     */
    @Override
    public void setEventAttendingStatus(EventAttendingStatus in) {
        tvGoingCount.setActivated(in == EventAttendingStatus.GOING);
        tvGoing.setActivated(in == EventAttendingStatus.GOING);
        tvNotGoingCount.setActivated(in == EventAttendingStatus.NOTGOING);
        tvNotGoing.setActivated(in == EventAttendingStatus.NOTGOING);
        tvInterestedCount.setActivated(in == EventAttendingStatus.INTERESTED);
        tvInterested.setActivated(in == EventAttendingStatus.INTERESTED);
    }

    @Override
    public void removeAndEditFeedItem(FeedDetailItem feedDetailItem, int eventPosition) {
        // -1 is passed where openFeedDetailItem also passes -1, and the event position is handed
        // through for the later edit.
        new EditDeleteFeedDialog(getViewContext(), this, feedDetailItem, FeedDetailItemType.MY_EVENT_ITEM, -1, eventPosition).show();
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void openUserProfile(String userId, int eventId) {
        listener.openUserProfile(userId,eventId);
    }

    @Override
    public void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedItemType) {
        listener.openLiveFeedDetails(liveItem, feedItemType);
    }


    /**
     * Returns false without showing anything for a null item; deletefeed ignores the result.
     */
    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem feedDetailItem) {
        if (feedDetailItem == null)
            return false;
        new ConfirmRemoveFeedDialog(getViewContext(), feedDetailItem, this).show();
        return true;
    }

    /**
     * Same pattern as openFeedDetailItem: unregister, navigate, then recreate the feed update
     * receiver and register again.
     */
    @Override
    public void editFeed(FeedDetailItem feedDetailItem, FeedDetailItemType feedItemType, int machingItemId, int eventPosition) {
        unRegisterBroadCastReciever();
        listener.openEditFeedDetailItem(feedDetailItem, feedItemType, machingItemId, eventPosition);
        initializeFeedUpdateBroadcastReceiver();
        registerBroadCastReciever();
    }

    @Override
    public void deletefeed(FeedDetailItem feedDetailItem) {
        // Only asks for confirmation; the actual removal happens in deleteFeed, which hands the
        // item to the presenter.
        showFeedRemoveConfirmationDialog(feedDetailItem);
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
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

    /**
     * Public entry point for the host's edit button; it opens the event edit/delete dialog with
     * this fragment as its listener.
     */
    public void onEditButtonPressed() {
        showFeedEditDeleteDialog();
    }

    @Override
    public void editEvent(UpcomingEventItem upcomingEventItem) {
        listener.openEventEditFragment(upcomingEventItem);
    }

    @Override
    public void deleteEvent(UpcomingEventItem upcomingEventItem) {
        // editEvent and deleteEvent are the choices of the event edit/delete dialog; deletion is
        // done by the presenter, which reports back through eventDeletedSuccessfully.
        presenter.deleteEvent(upcomingEventItem);

    }

    private boolean showFeedEditDeleteDialog() {
        // Shows nothing when there is no event item; the boolean result is not used by
        // onEditButtonPressed.
        if (eventItem == null)
            return false;
        new EditDeleteEventDialog(getViewContext(), this, eventItem).show();
        return true;
    }

    @Override
    public void eventDeletedSuccessfully(UpcomingEventItem upcomingEventItem) {
        // The delete broadcast goes out through the application context, so it is sent even when
        // the fragment is no longer attached.
        Intent intent = new Intent("EVENT_DELETE_BROADCAST");
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        // getActivity is null once detached, so the toast and back navigation are skipped then;
        // when attached they are posted to the UI thread whatever thread calls this method.
        if (getViewContext() instanceof Activity) {
            ((Activity) getViewContext()).runOnUiThread(() -> {
                toastUtils.showToast(getViewContext(), getString(R.string.event_deleted_successfully));
                listener.onBackPressed();
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the views registered in initializeListener; unknown ids fall
        // through to default and are ignored.
        switch (view.getId()) {
            case R.id.myprofile_photo_seeall:
                presenter.openPhotosVideosFragment();
                break;
            case R.id.feed_status_text:
                presenter.openCreatePostFragment();
                break;
            case R.id.event_option_going_layout:
                // The three attendance options go through updateEventStatus, which drops a tap on
                // the option already selected.
                updateEventStatus(EventAttendingStatus.GOING);
                break;
            case R.id.event_option_interested_layout:
                updateEventStatus(EventAttendingStatus.INTERESTED);
                break;
            case R.id.event_option_notgoing_layout:
                updateEventStatus(EventAttendingStatus.NOTGOING);
                break;
            case R.id.feed_location:
                new FeedLocationDialog(getActivity(), this).show();
                break;
            case R.id.feed_media:
                openFeedMediaDialog();
                break;
            case R.id.feed_rundown:
                // Rundown is opened with the PROFILE post type and -1 for both position arguments.
                listener.onRundownClicked(CreatePostType.PROFILE, -1, -1);
                break;
            case R.id.event_image:
                presenter.showCoverPicture();
                break;
            case R.id.event_share_button:
                presenter.doShareEvent();
                break;
            default:
                break;
        }
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailItemFlagDialog) {
        feedDetailItemFlagDialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feedDetailItem, FeedDetailFlagDialog feedDetailFlagDialog, int flagId, String comment) {
        presenter.submitFlagItem(feedDetailItem, flagId, comment, feedDetailFlagDialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        new FeedDetailFlagDialog(getViewContext(), feedDetailItem, this).show();
    }

    private void openFeedMediaDialog() {
        // When the permission check returns false nothing happens here, and the user must tap
        // again once permission is granted.
        if ((permissionUtils.checkImagePermission(getActivity()))) {
            // 1005: media selection request, handled in onActivityResult
            mediaUtils.selectMedia(getActivity(), 1005);
        }
    }

    @Override
    public void onGalleryMediaClicked() {
        // Any failure while building the temp file or intent shows a fixed error toast instead of
        // launching the gallery.
        try {
            contentUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            Intent intent = imageUtils.getContentFromGalleryIntent(getViewContext(), contentUri);
            // onActivityResult acts only on 1005, so results coming back under 1006 are not
            // processed by this fragment.
            startActivityForResult(intent, 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to open gallery");
        }
    }

    @Override
    public void onCameraMediaClicked() {
        try {
            contentUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            // The camera intent gets both an image and a video target, since the capture may
            // produce either.
            videoUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getVideoTempFile(getViewContext()));
            Intent intent = imageUtils.getContentFromCameraIntent(getViewContext(), contentUri, videoUri);
            startActivityForResult(intent, 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to open camera");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and every other request code are ignored.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            processMediaItems(data);
        }
    }

    private void processMediaItems(Intent data) {
        // Only the first selected item is used; an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        List<Uri> fileUriList = Matisse.obtainResult(data);
        Matisse.obtainPathResult(data);
        Bitmap bitmap = imageUtils.createThumbnailFromPath(getViewContext(), fileUriList.get(0));
        Bitmap bitmapImage = imageUtils.getBitmapImageFromUri(getViewContext(), fileUriList.get(0));
        // The first item is kept when either a thumbnail or a full bitmap can be built from it.
        // When both are null the else branch always runs and sets contentUri to null, e.g. an
        // unreadable file gives null.
        if (bitmap != null || bitmapImage != null) {
            contentUri = fileUriList.get(0);
        } else if (bitmapImage == null) {
            contentUri = null;
        }

        // A null media type means nothing is passed to the host, so an unreadable selection ends
        // silently here.
        MediaType mediaTypeFromUri = imageUtils.getMediaTypeFromUri(getViewContext(), contentUri);
        if (mediaTypeFromUri != null) {
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(mediaTypeFromUri == MediaType.PHOTO ? "image/*" : "video/*");
            listener.showEventCreatePostWithSharedIntent(intent, eventItem.getId());
        }
    }

    @Override
    public void shareFeedLocation(LocationItem locationItem) {
        // The location receiver is installed before the share call, so a broadcast sent during
        // that call is already caught.
        initializeLocationBroadcastReceiver(locationItem);
        toastUtils.shareLocationItem(getViewContext(), locationItem, ShareBroadCastReceiver.class, this);
    }

    @Override
    public void shareLocationInApp(LocationItem locationItem) {
        // Reached from ShareLocationBroadCastReceiver through its listener; it passes the location
        // and event id to the host.
        listener.shareEventLocationInApp(locationItem, eventItem.getId());
    }

    public void initializeLocationBroadcastReceiver(LocationItem locationItem) {
        // Unregistering everything first nulls any old location receiver, so only the new one is
        // registered afterwards.
        unRegisterBroadCastReciever();
        shareLocationBroadCastReceiver = new ShareLocationBroadCastReceiver(locationItem, this);
        registerBroadCastReciever();
    }

    private void updateEventStatus(EventAttendingStatus updatedStatus) {
        // The old status is read from the label views in the order NOTGOING, GOING, INTERESTED and
        // stays null when none is activated.
        EventAttendingStatus oldEventAttendingStatus = null;
        if (tvNotGoing.isActivated())
            oldEventAttendingStatus = EventAttendingStatus.NOTGOING;
        else if (tvGoing.isActivated())
            oldEventAttendingStatus = EventAttendingStatus.GOING;
        else if (tvInterested.isActivated())
            oldEventAttendingStatus = EventAttendingStatus.INTERESTED;

        // Tapping the option already shown is a no-op. With GOING activated, tapping Going returns
        // here, while tapping Interested calls the presenter with (INTERESTED, GOING). With no
        // option active, the call always goes through with null as the old status.
        if (oldEventAttendingStatus != null && oldEventAttendingStatus == updatedStatus)
            return;

        presenter.updateEventStatus(updatedStatus, oldEventAttendingStatus);
    }

    @Override
    public void onDetach() {
        // onDestroyView also unregisters. The nullable receivers were set to null by the first
        // call, so the second call skips them.
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    /**
     * Registration happens in onCreateView, where getActivity, used via getViewContext, is already
     * attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void registerBroadCastReciever() {
        // Fresh instances on every call; the previous ones must already be unregistered, because
        // unRegisterBroadCastReciever only knows the instances held in these fields.
        eventPictureBroadCastReceiver = new MyEventPictureBroadCastReceiver();
        eventEditedBroadCastReceiver = new EventEditedBroadCastReceiver();

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getViewContext());

        IntentFilter intentFilter = new IntentFilter();
        // Cover picture changes arrive on MYEVENT_COVER_BROADCAST and event edits on
        // MYEVENT_UPDATE_BROADCAST; both are always registered.
        intentFilter.addAction("MYEVENT_COVER_BROADCAST");
        localBroadcastManager.registerReceiver(eventPictureBroadCastReceiver, intentFilter);


        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("MYEVENT_UPDATE_BROADCAST");
        localBroadcastManager.registerReceiver(eventEditedBroadCastReceiver, intentFilter1);

        // Each optional receiver is registered only while its field is set, so a null field means
        // its action is not listened for.
        if (shareBroadCastReceiver != null) {
            IntentFilter feedShareFilter = new IntentFilter();
            feedShareFilter.addAction("FEED_DETAIL_SHARE_BROADCAST");
            localBroadcastManager.registerReceiver(shareBroadCastReceiver, feedShareFilter);
        }

        if (shareLocationBroadCastReceiver != null) {
            IntentFilter feedShareFilter = new IntentFilter();
            feedShareFilter.addAction("FEED_LOCATION_SHARE_BROADCAST");
            localBroadcastManager.registerReceiver(shareLocationBroadCastReceiver, feedShareFilter);
        }

        if (feedUpdatedBroadcastReceiver != null) {
            IntentFilter feedUpdateFilter = new IntentFilter();
            feedUpdateFilter.addAction("FEED_UPDATE_BROADCAST");
            localBroadcastManager.registerReceiver(feedUpdatedBroadcastReceiver, feedUpdateFilter);

        }
        if (shareEventBroadCastReceiver != null) {
            IntentFilter eventShareFilter = new IntentFilter();
            eventShareFilter.addAction("ESTABLISHMENT_EVENT_SHARE_BROADCAST");
            localBroadcastManager.registerReceiver(shareEventBroadCastReceiver, eventShareFilter);
        }
    }

    private void unRegisterBroadCastReciever() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getViewContext());
        // The two always-present receivers are unregistered unconditionally; the optional ones are
        // also set to null so that the next registration omits them until they are recreated.
        localBroadcastManager.unregisterReceiver(eventPictureBroadCastReceiver);
        localBroadcastManager.unregisterReceiver(eventEditedBroadCastReceiver);
        if (shareBroadCastReceiver != null) {
            localBroadcastManager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
        if (shareLocationBroadCastReceiver != null) {
            localBroadcastManager.unregisterReceiver(shareLocationBroadCastReceiver);
            shareLocationBroadCastReceiver = null;
        }
        if (feedUpdatedBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(feedUpdatedBroadcastReceiver);
            feedUpdatedBroadcastReceiver = null;
        }
        if (shareEventBroadCastReceiver != null) {
            localBroadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
    }

    /**
     * Replaces any earlier share receiver with one bound to this item; the new receiver
     * unregisters itself after its first broadcast.
     */
    public void initializeBroadcastReceiver(FeedDetailItem feedDetailItem) {
        unRegisterBroadCastReciever();
        shareBroadCastReceiver = new ShareBroadCastReceiver(feedDetailItem);
        registerBroadCastReciever();
    }

    @Override
    public void openImages(List<String> images) {
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The URL list is passed as a String array and the slideshow starts at index 0, the first
        // image.
        intent.putExtra("IMAGE_FILE_LIST_KEY", images.toArray(new String[]{}));
        intent.putExtra("IMAGE_FILE_INDEX_KEY", 0);
        startActivity(intent);
    }

    @Override
    public void shareEventItem(UpcomingEventItem upcomingEventItem) {
        // The event share receiver is installed before the share call starts, so it is already
        // listening.
        initializeEventBroadcastReceiver(upcomingEventItem);
        toastUtils.shareEventDetailItem(getViewContext(), upcomingEventItem, this, ShareEventBroadCastReceiver.class);
    }

    @Override
    public void deleteFeed(FeedDetailItem feedDetailItem) {
        // Hands the removal to the presenter; deletefeed only shows the confirmation dialog with
        // this fragment as its listener.
        presenter.deleteFeed(feedDetailItem);
    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem upcomingEventItem) {
        unRegisterBroadCastReciever();
        // Unlike the feed share receiver, this one stays registered after it fires, until the next
        // unregistration.
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(upcomingEventItem);
        registerBroadCastReciever();
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem upcomingEventItem) {
        presenter.shareEventItem(upcomingEventItem);
    }


    /**
     * Updates the event item's cover before reloading the image, so later reads of the item see
     * the new picture.
     */
    private class MyEventPictureBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("MYEVENT_COVER_BROADCAST")) {
                String picture = intent.getStringExtra("PICTURE_KEY");
                eventItem.setCoverPicture(picture);
                setEventPicture(picture);
            }
        }
    }

    /**
     * Any MYEVENT_UPDATE_BROADCAST triggers a full reload of the event details by the presenter,
     * with no data read from the intent.
     */
    public class EventEditedBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadEventDetails();
        }
    }

    /**
     * FEED_UPDATE_BROADCAST also triggers a full event reload; the intent's extras are not read.
     */
    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadEventDetails();
        }
    }

    public class ShareBroadCastReceiver extends BroadcastReceiver {

        private FeedDetailItem feedDetailItem;

        public ShareBroadCastReceiver(FeedDetailItem feedDetailItem) {
            this.feedDetailItem = feedDetailItem;
        }

        /**
         * One-shot. After the dialog is shown, only this receiver is unregistered.
         * A null item ignores the broadcast and keeps the registration.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (feedDetailItem != null) {
                showShareFeedDialog(getViewContext(), feedDetailItem);
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                // The field is cleared only when it still holds this instance, so a newer receiver
                // installed meanwhile is kept.
                if (shareBroadCastReceiver == this) {
                    shareBroadCastReceiver = null;
                }
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem feedDetailItem) {
            new FeedShareDialog(context, feedDetailItem).show();
        }
    }

    /**
     * Each ESTABLISHMENT_EVENT_SHARE_BROADCAST makes the presenter share the stored event again,
     * for as long as this receiver stays registered.
     */
    public class ShareEventBroadCastReceiver extends BroadcastReceiver {

        private UpcomingEventItem upcomingEventItem;

        public ShareEventBroadCastReceiver(UpcomingEventItem upcomingEventItem) {
            this.upcomingEventItem = upcomingEventItem;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null event ignores the broadcast.
            if (upcomingEventItem != null) {
                presenter.shareEventItem(upcomingEventItem);
            }
        }
    }

    /**
     * Calls back through the stored FeedLocationDialogListener rather than through the outer
     * fragment; here that listener is the fragment, so shareLocationInApp forwards the location
     * and event id to the host.
     */
    public class ShareLocationBroadCastReceiver extends BroadcastReceiver {

        private LocationItem locationItem;
        private FeedLocationDialogListener feedLocationDialogListener;

        public ShareLocationBroadCastReceiver(LocationItem locationItem, FeedLocationDialogListener feedLocationDialogListener) {
            this.locationItem = locationItem;
            this.feedLocationDialogListener = feedLocationDialogListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null location ignores the broadcast, and the receiver stays registered after it
            // handles one.
            if (locationItem != null) {
                shareLocation(locationItem);
            }
        }

        private void shareLocation(LocationItem locationItem) {
            feedLocationDialogListener.shareLocationInApp(locationItem);
        }
    }

}
