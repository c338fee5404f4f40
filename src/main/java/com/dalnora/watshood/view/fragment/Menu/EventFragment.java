/*
 * Shows a single upcoming event: its cover, date, title, attire, description, attendance counts,
 * photo/video grid and posts list. An injected presenter holds the data and paging state and calls
 * back into the setters here, while navigation, header title and progress go up to the host
 * through the listener. User actions are routed through onClick to the presenter or to dialogs.
 * Share and edit flows each swap in one local broadcast receiver, and the receiver fields are the
 * state shared between the register, unregister and onReceive paths. Receivers are dropped in
 * onDestroyView, onDetach and onDestroy.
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
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventFragmentListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;
import com.dalnora.watshood.view.views.menu.EventFragmentView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class EventFragment extends Fragment implements EventFragmentView, View.OnClickListener,
        FlagFeedItemDialogListener, EventShareDialogListener, FeedMediaDialogListener,
        FeedLocationDialogListener, EditDeleteFeedDialogListener, RemoveFeedDialogListener {

    @Inject
    EventFragmentPresenter presenter;
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    PermissionUtils permissionUtils;

    @BindView(R.id.event_image)
    ImageView eventImage;

    @BindView(R.id.event_date)
    TextView eventDate;

    @BindView(R.id.event_month)
    TextView eventMonth;

    @BindView(R.id.event_title)
    TextView eventTitle;

    @BindView(R.id.event_description)
    TextView eventDescription;

    @BindView(R.id.events_recyclerview)
    RecyclerView eventsRecyclerview;

    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView eventPhotoVideoRecyclerView;

    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutEventPhotoVideoSeeAll;

    @BindView(R.id.event_description_seeall_layout)
    LinearLayout layoutEventDescriptionSeeAll;

    @BindView(R.id.feed_status_text)
    EditText edStatusText;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.status_layout)
    LinearLayout layoutFeedStatus;

    @BindView(R.id.feed_status_image)
    ImageView ivStatusImage;

    @BindView(R.id.event_detail_eventtype)
    TextView tvEventDetailEventType;

    @BindView(R.id.event_detail_description)
    TextView tvEventDetailDescription;

    @BindView(R.id.event_detail_attire)
    TextView tvEventDetailAttire;

    @BindView(R.id.event_location_text)
    TextView tvEventLocation;

    @BindView(R.id.event_time_text)
    TextView tvEventTime;

    @BindView(R.id.event_option_going_layout)
    LinearLayout tvGoingLayout;

    @BindView(R.id.event_option_going_count)
    TextView tvGoingCount;

    /**
     * The activated flags of these three labels hold the current attendance status;
     * setEventAttendingStatus writes them and updateEventStatus reads them back to find the
     * previous status.
     */
    @BindView(R.id.event_option_notgoing)
    TextView tvNotGoing;

    @BindView(R.id.event_option_going)
    TextView tvGoing;

    @BindView(R.id.event_option_interested)
    TextView tvInterested;

    @BindView(R.id.event_option_notgoing_layout)
    LinearLayout tvNotGoingLayout;

    @BindView(R.id.event_option_interested_layout)
    LinearLayout tvInterestedLayout;

    @BindView(R.id.event_option_interested_count)
    TextView tvInterestedCount;

    @BindView(R.id.event_option_notgoing_count)
    TextView tvNotGoingCount;

    @BindView(R.id.feed_option_layout)
    LinearLayout llFeedOptionLayout;

    @BindView(R.id.event_share_button)
    TextView buttonShareEvent;

    private View fragmentView;
    /**
     * contentUri is set by the gallery and camera handlers and overwritten in processMediaItems;
     * videoUri is only set on the camera path.
     */
    private Uri contentUri, videoUri;
    /**
     * Each receiver field is null while that receiver is not registered; registerBroadCastReciever
     * registers only the non-null ones and unRegisterBroadCastReciever nulls each one it removes.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    private ShareLocationBroadCastReceiver shareLocationBroadCastReceiver;
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;
    /**
     * Host callbacks used for navigation, the header title, progress display and the create-post
     * screens.
     */
    private EventFragmentListener listener;
    /**
     * May be null; initializeDateInViews checks it, but openFeedDetailItem, processMediaItems and
     * shareLocationInApp call getId on it directly, so those paths need a non-null event.
     */
    private UpcomingEventItem eventItem;

    /**
     * Injection runs here rather than in onAttach or onCreate, so every injected field is set from
     * the moment the fragment exists.
     */
    public EventFragment(EventFragmentListener listener, UpcomingEventItem eventItem) {
        WatshoodApplication.getInstance().getAppComponent().inject(EventFragment.this);
        this.listener = listener;
        this.eventItem = eventItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before presenter.init and the setters, since every setter writes to
        // a view that ButterKnife fills in.
        fragmentView = inflater.inflate(R.layout.fragment_event, container, false);
        ButterKnife.bind(EventFragment.this, fragmentView);
        // The presenter gets this fragment as its view and the event to load; setupViews and
        // initializeDateInViews run after it, so their visibility and text settings are the ones
        // that stand when the view is returned.
        presenter.init(EventFragment.this, eventItem);
        setupViews();
        initializeListener();
        initializeDateInViews();
        return fragmentView;
    }

    /**
     * Wires every clickable view to onClick, the swipe refresh to the presenter, and scroll-based
     * paging of the posts list.
     */
    private void initializeListener() {
        eventImage.setOnClickListener(EventFragment.this);

        layoutEventPhotoVideoSeeAll.setOnClickListener(EventFragment.this);

        edStatusText.setOnClickListener(EventFragment.this);

        tvGoingLayout.setOnClickListener(EventFragment.this);

        tvNotGoingLayout.setOnClickListener(EventFragment.this);

        tvInterestedLayout.setOnClickListener(EventFragment.this);

        buttonShareEvent.setOnClickListener(EventFragment.this);

        edStatusText.setOnClickListener(EventFragment.this);

        // The swipe spinner is cleared at once rather than waiting for the reload, so it never
        // stays visible while refreshList runs.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });

        // All three overrides defer to the presenter, so whether to page, whether more exist and
        // whether a load is running are decided by presenter state, not by this fragment.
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

    /**
     * The status input and feed option rows are hidden and the share button shown, so this screen
     * offers sharing instead of the post composer row.
     */
    private void setupViews() {
        buttonShareEvent.setVisibility(View.VISIBLE);
        layoutFeedStatus.setVisibility(View.GONE);
        llFeedOptionLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the header from the passed event without waiting for the presenter; the day and short
     * month both come from the start date. Type, location, time and not-going count are not set
     * here and wait for presenter callbacks.
     */
    private void initializeDateInViews() {
        if (eventItem != null) {
            setEventDate(dateUtils.getDateFromEventDate(eventItem.getEventStartDate()));
            setEventMonth(dateUtils.getSmallMonthFromEventDate(eventItem.getEventStartDate()));
            setEventTitle(eventItem.getTitle());
            setAttire(eventItem.getAttire());
            setDescription(eventItem.getDescription());
            setEventPicture(eventItem.getCoverPicture());
            // Counts are ints on the item and are turned into text, e.g. 12 going shows as "12".
            setGoingCount(String.valueOf(eventItem.getTotalGoing()));
            setInterestedCount(String.valueOf(eventItem.getTotalIntrested()));
        }
    }

    /**
     * Falls back to the application context when the fragment is detached and getActivity returns
     * null, so callers always get a non-null context.
     */
    @Override
    public Context getViewContext() {
        Context context = getActivity();
        if (context != null) {
            return context;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * Three-column grid; getDimension returns pixels as a float and the cast truncates it. Each
     * call adds another decoration, so this is meant to run once per view.
     */
    @Override
    public void setupEventPhotoVideoRecyclerView(PhotoVideoItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        eventPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        eventPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                (int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        eventPhotoVideoRecyclerView.setAdapter(adapter);
    }

    /**
     * Vertical list with spacing passed in the second decorator slot; as with the grid, repeated
     * calls would stack decorations.
     */
    @Override
    public void setupEventPostsRecyclerView(FeedDetailItemAdapter adapter) {
        adapter.setContext(getViewContext());
        eventsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        eventsRecyclerview.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.event_fragment_recyclerview_vertical_margin), 0, 0));
        eventsRecyclerview.setAdapter(adapter);
    }

    @Override
    public void openPhotoVideoFragment(int position, boolean isScrollDown) {
        listener.openPhotoVideoFragment(position, isScrollDown);
    }

    @Override
    public void showTotalLikes(int count) {
        listener.openLikeListFragment(count);
    }

    @Override
    public void openCreateEstablishmentCreatePost(int establishmentId) {
        listener.openMyEventCreatePost(establishmentId);
    }

    @Override
    public void openUserProfile(String username, int visitorCount) {
        listener.openUserProfile(username, visitorCount);
    }

    /**
     * Wraps the detail item in a FeedItem and passes -1 as the position together with the event id
     * as the parent.
     */
    @Override
    public void openFeedDetailItem(FeedDetailItem item, FeedDetailItemType detailItemType) {
        listener.onFeedItemClicked(new FeedItem(item), detailItemType, -1, eventItem.getId());
    }

    /**
     * Any receiver left from an earlier share is dropped first; a new ShareBroadCastReceiver for
     * this item is then registered so the share chooser's broadcast can reach it.
     */
    @Override
    public void shareFeedItem(FeedDetailItem item) {
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), item, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    /**
     * Also pushes the title to the host header, so both the toolbar and the card show the same
     * text.
     */
    @Override
    public void setEventTitle(String title) {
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
    public void setEventPicture(String url) {
        imageUtils.displayImageFromUrl(getViewContext(), url, eventImage, R.color.bg_light_gray, null);
    }

    @Override
    public void setEventType(String type) {
        tvEventDetailEventType.setText(type);
    }

    /**
     * Once checked in the button shows as activated and is disabled, so the share action cannot be
     * started again.
     */
    @Override
    public void setUserCheckedIn(boolean isCheckedIn) {
        buttonShareEvent.setActivated(isCheckedIn);
        buttonShareEvent.setEnabled(!isCheckedIn);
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
    public void setEventTime(String time) {
        tvEventTime.setText(time);
    }

    @Override
    public void setGoingCount(String count) {
        tvGoingCount.setText(count);
    }

    @Override
    public void setInterestedCount(String count) {
        tvInterestedCount.setText(count);
    }

    @Override
    public void setNotGoingCount(String notGoingCount) {
        tvNotGoingCount.setText(notGoingCount);
    }

    @Override
    public void setEventBasicDetail(String details) {
        eventDescription.setText(details);
    }

    @Override
    public void showLocationLayout(boolean isShow) {
        tvEventLocation.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProfilePicture(String profilePictureurl) {
        imageUtils.displayImageFromUrl(getViewContext(), profilePictureurl, ivStatusImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void showPhotoVideoSeeAll(boolean isShow) {
        layoutEventPhotoVideoSeeAll.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * At most one label/count pair is activated; a status matching none of the three clears all
     * six, which updateEventStatus then reads as no previous status.
     */
    @Override
    public void setEventAttendingStatus(EventAttendingStatus status) {
        tvGoingCount.setActivated(status == EventAttendingStatus.GOING);
        tvGoing.setActivated(status == EventAttendingStatus.GOING);
        tvNotGoingCount.setActivated(status == EventAttendingStatus.NOTGOING);
        tvNotGoing.setActivated(status == EventAttendingStatus.NOTGOING);
        tvInterestedCount.setActivated(status == EventAttendingStatus.INTERESTED);
        tvInterested.setActivated(status == EventAttendingStatus.INTERESTED);
    }

    /**
     * The dialog gets this fragment as listener and calls back editFeed or deletefeed; -1 is
     * passed as the parent id.
     */
    @Override
    public void removeAndEditFeedItem(FeedDetailItem item, int position) {
        new EditDeleteFeedDialog(getViewContext(), this, item, FeedDetailItemType.MY_EVENT_ITEM, -1, position).show();
    }

    @Override
    public void showLiveFeedDetails(LiveItem item, FeedDetailItemType feedDetailItemType) {
        listener.openLiveFeedDetails(item, feedDetailItemType);
    }

    /**
     * Returns false without showing anything when the item is null.
     */
    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem item) {
        if (item == null)
            return false;

        new ConfirmRemoveFeedDialog(getViewContext(), item, EventFragment.this).show();
        return true;
    }

    /**
     * After the edit screen opens, a FeedUpdatedBroadcastReceiver is registered so a later
     * FEED_UPDATE_BROADCAST reloads the event details.
     */
    @Override
    public void editFeed(FeedDetailItem item, FeedDetailItemType feedDetailItemType, int position, int parentId) {
        unRegisterBroadCastReciever();
        listener.openEditFeedDetailItem(item, feedDetailItemType, position, parentId);
        initializeFeedUpdateBroadcastReceiver();
    }

    /**
     * Only asks for confirmation; the removal itself happens in deleteFeed, reached through the
     * ConfirmRemoveFeedDialog that receives this fragment.
     */
    @Override
    public void deletefeed(FeedDetailItem item) {
        showFeedRemoveConfirmationDialog(item);
    }

    @Override
    public void showErrorText(String text) {
        toastUtils.showErrorToast(fragmentView, text);
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showSuccessToast(fragmentView, text);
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
     * Dispatches by view id; ids without a case, and the default branch, are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.event_image:
                presenter.showCoverPicture();
                break;
            case R.id.feed_status_text:
                presenter.openCreatePostFragment();
                break;
            case R.id.feed_location:
                new FeedLocationDialog(getActivity(), EventFragment.this).show();
                break;
            case R.id.feed_media:
                openFeedMediaDialog();
                break;
            case R.id.myprofile_photo_seeall:
                presenter.openPhotosVideosFragment();
                break;
            // The three attendance rows go through updateEventStatus, which skips the call when
            // the tapped status is already active.
            case R.id.event_option_going_layout:
                updateEventStatus(EventAttendingStatus.GOING);
                break;
            case R.id.event_option_notgoing_layout:
                updateEventStatus(EventAttendingStatus.NOTGOING);
                break;
            case R.id.event_option_interested_layout:
                updateEventStatus(EventAttendingStatus.INTERESTED);
                break;
            case R.id.event_share_button:
                presenter.doShareEvent();
                break;
            case R.id.feed_rundown:
                listener.onRundownClicked(CreatePostType.PROFILE, -1, -1);
                break;
            default:
                break;
        }
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int which, String comment) {
        presenter.submitFlagItem(item, which, comment, dialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        new FeedDetailFlagDialog(getViewContext(), item, EventFragment.this).show();
    }

    /**
     * The picker opens only when the image permission check passes; request code 1005 is the one
     * onActivityResult handles.
     */
    private void openFeedMediaDialog() {
        if (permissionUtils.checkImagePermission(getActivity()))
            mediaUtils.selectMedia(getActivity(), 1005);
    }

    /**
     * A temp file is made first and its uri kept in contentUri, which the gallery intent writes
     * to; any failure on the way shows an error toast instead of launching.
     */
    @Override
    public void onGalleryMediaClicked() {
        try {
            final File tmpFile = imageUtils.getTempFile(getViewContext());
            contentUri = imageUtils.getUriFromFile(getViewContext(), tmpFile);
            Intent intent = imageUtils.getContentFromGalleryIntent(getViewContext(), contentUri);
            startActivityForResult(intent, 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to open gallery");
        }
    }

    /**
     * Both a photo and a video temp file are prepared, so the camera intent has a target uri for
     * either kind of capture.
     */
    @Override
    public void onCameraMediaClicked() {
        try {
            final File tmpFile = imageUtils.getTempFile(getViewContext());
            final File videFile = imageUtils.getVideoTempFile(getViewContext());
            contentUri = imageUtils.getUriFromFile(getViewContext(), tmpFile);
            videoUri = imageUtils.getUriFromFile(getViewContext(), videFile);
            Intent intent = imageUtils.getContentFromCameraIntent(getViewContext(), contentUri, videoUri);
            startActivityForResult(intent, 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to open camera");
        }
    }

    /**
     * Registers the new receiver without unregistering first; editFeed clears the others just
     * before calling this.
     */
    public void initializeFeedUpdateBroadcastReceiver() {
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
        registerBroadCastReciever();
    }

    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {

        /**
         * Any feed-update broadcast triggers a full reload of the event details, with no check on
         * the intent contents.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadEventDetails();
        }
    }

    /**
     * Only a successful 1005 result is processed; other request codes and cancelled results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            processMediaItems(data);
        }
    }

    private void processMediaItems(Intent data) {
        List<Uri> uris = Matisse.obtainResult(data);
        Matisse.obtainPathResult(data);
        Bitmap thumbnailBitmap = imageUtils.createThumbnailFromPath(getViewContext(), uris.get(0));
        Bitmap bitmap = imageUtils.getBitmapImageFromUri(getViewContext(), uris.get(0));

        // Only keep the picked uri when it could be decoded as an image or video
        if (thumbnailBitmap != null || bitmap != null)
            contentUri = uris.get(0);
        else
            contentUri = null;

        MediaType mediaType = imageUtils.getMediaTypeFromUri(getViewContext(), contentUri);
        if (mediaType != null) {
            // The pick is forwarded as an ACTION_SEND intent with the uri as EXTRA_STREAM, the
            // same shape as a share from another app, together with the event id.
            Intent shareIntent = new Intent();
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType(mediaType == MediaType.PHOTO ? "image/*" : "video/*");

            listener.showEventCreatePostWithSharedIntent(shareIntent, eventItem.getId());
        }
    }

    /**
     * The receiver is registered before the share is started, so a broadcast sent during sharing
     * finds it in place.
     */
    @Override
    public void shareFeedLocation(LocationItem locationItem) {
        initializeLocationBroadcastReceiver(locationItem);
        toastUtils.shareLocationItem(getViewContext(), locationItem, MyEventFragment.ShareBroadCastReceiver.class, EventFragment.this);
    }

    @Override
    public void shareLocationInApp(LocationItem locationItem) {
        listener.shareEventLocationInApp(locationItem, eventItem.getId());
    }

    /**
     * Inner class, so it lives only as long as this fragment; on receipt it calls back the given
     * listener, which posts the location in-app for this event.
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
     * Drops every registered receiver first, so after this only the location receiver is active.
     */
    public void initializeLocationBroadcastReceiver(LocationItem locationItem) {
        unRegisterBroadCastReciever();
        shareLocationBroadCastReceiver = new ShareLocationBroadCastReceiver(locationItem, EventFragment.this);
        registerBroadCastReciever();
    }

    /**
     * The slideshow starts at the first image; the list becomes a String array for the intent
     * extra.
     */
    @Override
    public void openImages(List<String> images) {
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        intent.putExtra("IMAGE_FILE_LIST_KEY", images.toArray(new String[0]));
        intent.putExtra("IMAGE_FILE_INDEX_KEY", 0);
        startActivity(intent);
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem) {
        initializeEventBroadcastReceiver(eventItem);
        toastUtils.shareEventDetailItem(getViewContext(), eventItem, EventFragment.this, ShareEventBroadCastReceiver.class);
    }

    /**
     * On receipt it asks the presenter to share the stored event, the same call
     * shareEventItemInApp makes directly.
     */
    public class ShareEventBroadCastReceiver extends BroadcastReceiver {

        private UpcomingEventItem item;

        public ShareEventBroadCastReceiver(UpcomingEventItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null)
                presenter.shareEventItem(item);
        }
    }

    /**
     * Works out the previous status from the activated labels, checking not going, then going,
     * then interested. Example: going active and interested tapped calls the presenter with
     * INTERESTED and GOING; going tapped again returns early; with nothing active the previous
     * status is null and the call goes ahead.
     */
    private void updateEventStatus(EventAttendingStatus status) {
        EventAttendingStatus previousStatus = null;

        if (tvNotGoing.isActivated())
            previousStatus = EventAttendingStatus.NOTGOING;
        else if (tvGoing.isActivated()) {
            previousStatus = EventAttendingStatus.GOING;
        } else if (tvInterested.isActivated()) {
            previousStatus = EventAttendingStatus.INTERESTED;
        }

        // Nothing to update when the chosen status is already the active one
        if (previousStatus != null && previousStatus == status)
            return;

        presenter.updateEventStatus(status, previousStatus);
    }

    /**
     * Receivers are also dropped in onDestroyView and onDestroy; since each field is nulled, the
     * later calls find nothing left to unregister.
     */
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
     * Registers whichever receiver fields are already set; while all four are null it registers
     * nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBroadCastReciever();
    }

    private void registerBroadCastReciever() {
        // LocalBroadcastManager.getInstance works from the application context, so register and
        // unregister reach the same manager even after the activity is gone.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getViewContext());

        if (shareBroadCastReceiver != null)
            instance.registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));

        if (shareEventBroadCastReceiver != null)
            instance.registerReceiver(shareEventBroadCastReceiver, new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));

        if (shareLocationBroadCastReceiver != null)
            instance.registerReceiver(shareLocationBroadCastReceiver, new IntentFilter("FEED_LOCATION_SHARE_BROADCAST"));

        if (feedUpdatedBroadcastReceiver != null)
            instance.registerReceiver(feedUpdatedBroadcastReceiver, new IntentFilter("FEED_UPDATE_BROADCAST"));
    }

    /**
     * Removes all four receivers, not only one, and nulls each field so a repeat call does nothing
     * more.
     */
    private void unRegisterBroadCastReciever() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getViewContext());

        if (shareBroadCastReceiver != null) {
            instance.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }

        if (shareEventBroadCastReceiver != null) {
            instance.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }

        if (shareLocationBroadCastReceiver != null) {
            instance.unregisterReceiver(shareLocationBroadCastReceiver);
            shareLocationBroadCastReceiver = null;
        }

        if (feedUpdatedBroadcastReceiver != null) {
            instance.unregisterReceiver(feedUpdatedBroadcastReceiver);
            feedUpdatedBroadcastReceiver = null;
        }
    }

    /**
     * Replaces any receiver with a share receiver for this item; the action string must match what
     * the share flow broadcasts.
     */
    public void initializeBroadcastReceiver(FeedDetailItem item) {
        unRegisterBroadCastReciever();
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem eventItem) {
        presenter.shareEventItem(eventItem);
    }

    @Override
    public void deleteFeed(FeedDetailItem item) {
        presenter.deleteFeed(item);
    }

    /**
     * One-shot receiver: after showing the share dialog it unregisters every receiver, including
     * itself.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {

        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                // Uses the fragment's context lookup instead of the context passed in, so the
                // dialog gets the activity when one is attached.
                showShareFeedDialog(getViewContext(), item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem detailItem) {
            new FeedShareDialog(context, detailItem).show();
        }
    }

    /**
     * Like initializeBroadcastReceiver, but for event shares, which are received on the
     * ESTABLISHMENT_EVENT_SHARE_BROADCAST action.
     */
    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        unRegisterBroadCastReciever();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    @Override
    public void onDestroy() {
        unRegisterBroadCastReciever();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
