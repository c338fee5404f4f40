/*
 * Shows one upcoming event as an editable form and hands every edit, status change, image upload,
 * flag and share to an injected presenter. The presenter calls back through the view methods to
 * fill fields, set counts, show toasts and attach adapters to a photo grid and a paged post list.
 * The order of setup is fixed: the constructor injects dependencies and stores the host listener
 * and event, then onCreateView binds views, fills fields from the event, wires clicks and only
 * then initializes the presenter. Navigation and the progress bar are delegated to the host
 * listener. Results reach other screens through local broadcasts named by action strings: an event
 * update, a new cover picture and a pending share.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.fragment.DatePickerFragment;
import com.dalnora.watshood.view.fragment.TimePickerFragment;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.menu.ConfirmImageSelectedDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.MyEventEditFragmentListener;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MyEventEditFragmentView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and also as the listener for the flag dialog and the image
 * confirmation dialog, which both receive `this` so their callbacks return here.
 */
public class MyEventEditFragment extends Fragment implements MyEventEditFragmentView, View.OnClickListener
        , FlagFeedItemDialogListener, ConfirmImageSelectedDialogListener {

    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView eventPhotoVideoRecyclerView;

    @BindView(R.id.events_recyclerview)
    RecyclerView eventsRecyclerview;
    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutEventPhotoVideoSeeAll;

    @BindView(R.id.event_option_notgoing_layout)
    LinearLayout tvNotGoingLayout;

    @BindView(R.id.event_option_going_layout)
    LinearLayout tvGoingLayout;

    @BindView(R.id.event_option_interested_layout)
    LinearLayout tvInterestedLayout;

    @BindView(R.id.event_option_going)
    TextView tvGoing;

    @BindView(R.id.event_option_going_count)
    TextView tvGoingCount;

    @BindView(R.id.event_option_interested)
    TextView tvInterested;

    @BindView(R.id.event_option_interested_count)
    TextView tvInterestedCount;

    @BindView(R.id.event_option_notgoing)
    TextView tvNotGoing;

    @BindView(R.id.event_option_notgoing_count)
    TextView tvNotGoingCount;

    @BindView(R.id.myevent_start_date)
    TextView inputEventStartDate;

    @BindView(R.id.myevent_start_month)
    TextView inputEventStartMonth;

    @BindView(R.id.myevent_start_year)
    TextView inputEventStartYear;

    @BindView(R.id.myevent_start_hour)
    TextView inputEventStartHour;

    @BindView(R.id.myevent_start_minutes)
    TextView inputEventStartMinutes;

    @BindView(R.id.myevent_start_am)
    TextView inputEventStartAm;

    @BindView(R.id.myevent_end_date)
    TextView inputEventEndDate;

    @BindView(R.id.myevent_end_month)
    TextView inputEventEndMonth;

    @BindView(R.id.myevent_end_year)
    TextView inputEventEndYear;

    @BindView(R.id.myevent_end_hour)
    TextView inputEventEndHour;

    @BindView(R.id.myevent_end_minutes)
    TextView inputEventEndMinutes;

    @BindView(R.id.myevent_end_am)
    TextView inputEventEndAm;

    @BindView(R.id.event_desciption)
    EditText inputEventDescription;

    @BindView(R.id.event_image)
    ImageView ivEventImage;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.feed_status_text)
    EditText edStatusText;

    @BindView(R.id.feed_status_image)
    ImageView ivStatusImage;

    @Inject
    PermissionUtils permissionUtils;

    @BindView(R.id.event_attire)
    EditText inputEventAttire;

    @BindView(R.id.event_name)
    EditText inputEventName;

    @BindView(R.id.event_type)
    EditText inputEventType;

    @BindView(R.id.feed_media)
    LinearLayout llEventMedia;

    @BindView(R.id.feed_rundown)
    LinearLayout llEventRundown;

    @BindView(R.id.feed_location)
    LinearLayout llEventLocation;

    @Inject
    MyEventEditFragmentPresenter presenter;

    @BindView(R.id.myevent_edit_top_layout)
    LinearLayout layoutMyEventEditTop;

    /**
     * Null while no share is pending. initializeBroadcastReceiver sets it and
     * unRegisterBroadCastReciever clears it, and shareFeedItem unregisters before creating a new
     * one, so at most one receiver is registered at a time.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;

    @BindView(R.id.event_edit_image_button)
    TextView buttonEditImage;

    @Inject
    ImageUtils imageUtils;

    @Inject
    ToastUtils toastUtils;

    @Inject
    MediaUtils mediaUtils;

    @Inject
    DateUtils dateUtils;


    /**
     * Host callbacks for navigation, likes, profiles, the progress bar and going back; every
     * navigation method in this class forwards to it.
     */
    private MyEventEditFragmentListener listener;

    /**
     * Source of the initial field values and of the event id passed when a post is opened;
     * initializeDateInViews skips filling when it is null.
     */
    private UpcomingEventItem eventItem;

    /**
     * Kept after inflation because the error and success toasts are anchored to this root view.
     */
    private View fragmentView;

    /**
     * Injection runs in the constructor, so the presenter and utility fields are already set
     * before onCreate or onCreateView use them.
     */
    public MyEventEditFragment(MyEventEditFragmentListener listener, UpcomingEventItem eventItem) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.eventItem = eventItem;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_my_event_edit, container, false);
        // Must run before any bound view is touched; every later step reads or sets the bound
        // fields.
        ButterKnife.bind(this, fragmentView);
        // Runs before presenter.init, so anything the presenter sets through the setters is
        // applied after these initial values.
        initializeDateInViews();
        initializeListener();
        presenter.init(this, eventItem);
        return fragmentView;
    }

    private void initializeListener() {
        layoutEventPhotoVideoSeeAll.setOnClickListener(this);
        tvGoingLayout.setOnClickListener(this);
        tvNotGoingLayout.setOnClickListener(this);
        tvInterestedLayout.setOnClickListener(this);
        inputEventStartDate.setOnClickListener(this);
        inputEventStartMonth.setOnClickListener(this);
        inputEventStartYear.setOnClickListener(this);
        inputEventStartHour.setOnClickListener(this);
        inputEventStartMinutes.setOnClickListener(this);
        inputEventStartAm.setOnClickListener(this);
        inputEventEndDate.setOnClickListener(this);
        inputEventEndMonth.setOnClickListener(this);
        inputEventEndYear.setOnClickListener(this);
        inputEventEndHour.setOnClickListener(this);
        inputEventEndMinutes.setOnClickListener(this);
        inputEventEndAm.setOnClickListener(this);
        buttonEditImage.setOnClickListener(this);
        // Paging of the post list is left to the presenter: the three overrides answer the
        // listener's questions about loading more, whether more exist and whether a load is
        // running, all from presenter state.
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
     * Like the next few overrides, this only forwards the presenter's request to the host listener
     * unchanged.
     */
    @Override
    public void showTotalLikes(int totalLikes) {
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void openUserProfile(String userId, int position) {
        listener.openUserProfile(userId,position);
    }

    /**
     * Fills only title, attire, description, cover and the going and interested counts; dates,
     * times, type and the not-going count are set only through the presenter's setter calls.
     * Counts are turned into text here, so a total of 12 going shows as "12".
     */
    private void initializeDateInViews() {
        if(eventItem!= null){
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
    public void setupEventPhotoVideoRecyclerView(PhotoVideoItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        // Photos and videos are laid out three per row.
        eventPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        eventPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0,
                0, 0));
        eventPhotoVideoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupEventPostsRecyclerView(FeedDetailItemAdapter adapter) {
        adapter.setContext(getViewContext());
        // Posts are stacked vertically in a single column, with the vertical margin dimension
        // passed as the second decorator argument.
        eventsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        eventsRecyclerview.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.event_fragment_recyclerview_vertical_margin),
                0, 0));
        eventsRecyclerview.setAdapter(adapter);
    }

    @Override
    public void openPhotoVideoFragment(int userId, boolean isPhoto) {
        listener.openPhotoVideoFragment(userId, isPhoto);
    }


    @Override
    public void openFeedDetailItem(FeedDetailItem item) {
        // The detail item is wrapped as a FeedItem of type MY_EVENT_ITEM, with -1 in the position
        // slot and this event's id.
        listener.onFeedItemClicked(new FeedItem(item), FeedDetailItemType.MY_EVENT_ITEM, -1, eventItem.getId());
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        // The order matters: any earlier receiver is removed first, the share is started with the
        // receiver class, and then a receiver holding this item is registered. When
        // FEED_DETAIL_SHARE_BROADCAST arrives, that receiver opens the share dialog for this item.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), item, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    @Override
    public void setEventTitle(String title) {
        inputEventName.setText(title);
    }

    @Override
    public void setEventStartDateDay(String date) {
        inputEventStartDate.setText(date);
    }

    @Override
    public void setEventStartDateMonth(String month) {
        inputEventStartMonth.setText(month);
    }

    @Override
    public void setEventStartDateYear(String year) {
        inputEventStartYear.setText(year);
    }

    @Override
    public void setEventStartTimeHour(String hour) {
        inputEventStartHour.setText(hour);
    }

    @Override
    public void setEventStartTimeMinutes(String minutes) {
        inputEventStartMinutes.setText(minutes);
    }

    @Override
    public void setEventStartTimeAm(String timeAm) {
        inputEventStartAm.setText(timeAm);
    }

    @Override
    public void setEventEndDateDay(String date) {
        inputEventEndDate.setText(date);
    }

    @Override
    public void setEventEndDateMonth(String month) {
        inputEventEndMonth.setText(month);
    }

    @Override
    public void setEventEndDateYear(String year) {
        inputEventEndYear.setText(year);
    }

    @Override
    public void setEventEndTimeHour(String hour) {
        inputEventEndHour.setText(hour);
    }

    @Override
    public void setEventEndTimeMinutes(String minutes) {
        inputEventEndMinutes.setText(minutes);
    }

    @Override
    public void setEventEndTimeAm(String timeAm) {
        inputEventEndAm.setText(timeAm);
    }

    @Override
    public void setEventPicture(String image) {
        // Shows the medium gray color resource while the image at the given URL loads.
        imageUtils.displayImageFromUrl(getViewContext(),image,ivEventImage,R.color.medium_gray,null);
    }

    @Override
    public void setEventType(String type) {
        inputEventType.setText(type);
    }

    @Override
    public void setDescription(String description) {
        inputEventDescription.setText(description);
    }

    @Override
    public void setAttire(String attire) {
        inputEventAttire.setText(attire);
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
    public void setNotGoingCount(String count) {
        tvNotGoingCount.setText(count);
    }

    @Override
    public void showPhotoVideoSeeAll(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden See-all row takes no space in the layout.
        layoutEventPhotoVideoSeeAll.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Activates the label and count of the matching option only, so at most one option appears
     * selected; a null status deactivates all six. updateEventStatus later reads this activated
     * state back to find the previous choice.
     */
    @Override
    public void setEventAttendingStatus(EventAttendingStatus status) {
        tvGoingCount.setActivated(status ==EventAttendingStatus.GOING);
        tvGoing.setActivated(status== EventAttendingStatus.GOING);
        tvNotGoingCount.setActivated(status ==EventAttendingStatus.NOTGOING);
        tvNotGoing.setActivated(status== EventAttendingStatus.NOTGOING);
        tvInterestedCount.setActivated(status ==EventAttendingStatus.INTERESTED);
        tvInterested.setActivated(status== EventAttendingStatus.INTERESTED);
    }

    /**
     * Both toast methods anchor to the stored root view and not to the activity.
     */
    @Override
    public void showErrorText(String reason) {
        toastUtils.showErrorToast(fragmentView,reason);
    }

    @Override
    public void showSuccessText(String message) {
      toastUtils.showSuccessToast(fragmentView,message);
    }

    /**
     * The progress bar belongs to the host, so showing and hiding both go through the listener.
     */
    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void updatedSuccessfully() {
        // The local broadcast goes out on the application context before the host pops this
        // screen, so receivers are told of the update even though this fragment is leaving.
        Intent intent = new Intent("MYEVENT_UPDATE_BROADCAST");
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        listener.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Views with ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.myprofile_photo_seeall:
                presenter.openPhotosVideosFragment();
                break;
            case R.id.event_option_notgoing_layout:
                updateEventStatus(EventAttendingStatus.NOTGOING);
                break;
            case R.id.event_option_going_layout:
                updateEventStatus(EventAttendingStatus.GOING);
                break;
            case R.id.event_option_interested_layout:
                updateEventStatus(EventAttendingStatus.INTERESTED);
                break;
            // Tapping any of the three date parts opens the same picker, which receives all three
            // fields.
            case R.id.myevent_start_date:
            case R.id.myevent_start_month:
            case R.id.myevent_start_year:
                showStartDatePicker();
                break;
            case R.id.myevent_end_date:
            case R.id.myevent_end_month:
            case R.id.myevent_end_year:
                showEndDatePicker();
                break;
            case R.id.myevent_start_hour:
            case R.id.myevent_start_minutes:
            case R.id.myevent_start_am:
                showStartTimePicker();
                break;
            case R.id.myevent_end_hour:
            case R.id.myevent_end_minutes:
            case R.id.myevent_end_am:
                showEndTimePicker();
                break;
            case R.id.event_edit_image_button:
                selectImageFromGalleryOrCamera();
                break;
        }
    }


    private void showStartDatePicker() {
        // The picker gets the three TextViews, so the chosen date is written into these views and
        // not returned here; the end date picker and both time pickers follow the same pattern.
        DatePickerFragment fragment = new DatePickerFragment(inputEventStartDate,inputEventStartMonth,inputEventStartYear);
        fragment.show(getFragmentManager(), CreateEventFragment.class.getName());
    }

    private void showEndDatePicker() {
        DatePickerFragment fragment = new DatePickerFragment(inputEventEndDate,inputEventEndMonth,
                inputEventEndYear);
        fragment.show(getFragmentManager(), CreateEventFragment.class.getName());
    }


    private void showStartTimePicker() {
        TimePickerFragment fragment = new TimePickerFragment(inputEventStartHour,inputEventStartMinutes,inputEventStartAm);
        fragment.show(getFragmentManager(), CreateEventFragment.class.getName());
    }

    private void showEndTimePicker() {
        TimePickerFragment fragment = new TimePickerFragment(inputEventEndHour,inputEventEndMinutes,inputEventEndAm);
        fragment.show(getFragmentManager(), CreateEventFragment.class.getName());
    }

    /**
     * Checks not-going first, then going, then interested. For example, with Going activated and
     * Interested tapped, the presenter receives (INTERESTED, GOING); with nothing activated the
     * current status is null.
     */
    private void updateEventStatus(EventAttendingStatus status) {
        // the previously chosen status is read from whichever option is activated
        EventAttendingStatus currentStatus = tvNotGoing.isActivated()? EventAttendingStatus.NOTGOING:
                (tvGoing.isActivated()?EventAttendingStatus.GOING:
                        (tvInterested.isActivated()?EventAttendingStatus.INTERESTED:null));
        presenter.updateEventStatus(status,currentStatus);
    }


    @Override
    public void onDetach() {
        // Called from both onDetach and onDestroyView; the second call does nothing because the
        // first clears the field.
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a new instance the receiver field is still null here, so this registers nothing
        // unless a receiver was already created.
        registerBroadCastReciever();
    }

    private void registerBroadCastReciever() {
        if(shareBroadCastReceiver!= null){
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }
    }

    /**
     * Clearing the field after unregistering makes repeated calls no-ops and keeps a receiver from
     * being unregistered twice.
     */
    private void unRegisterBroadCastReciever() {
        if(shareBroadCastReceiver!= null){
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
    }

    public void initializeBroadcastReceiver(FeedDetailItem item) {
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    /**
     * Non-static inner class: it uses the fragment's context and unregisters itself through the
     * enclosing instance.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {

        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts once. After the share dialog opens, the receiver removes itself and clears the
            // fragment's field, so later broadcasts are not handled until another share starts.
            if (item != null) {
                showShareFeedDialog(getViewContext(),item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context,FeedDetailItem item) {
            new FeedShareDialog(context,item).show();
        }
    }


    @Override
    public void uploadPicture(Uri uri, boolean isFile) {
        // A null URI ends here with an error toast and the presenter is never called.
        if(uri == null){
            showErrorText("Unable to select the image");
            return;
        }
        // Sends the presenter the chosen URI together with the upload-cover-picture string
        // resource.
        presenter.updateEventPicture(uri,getViewContext().getResources().getString(R.string.upload_cover_picture));
    }

    private void selectImageFromGalleryOrCamera() {
        // The picker opens only when the permission check returns true; otherwise nothing further
        // happens in this method.
        if (permissionUtils.checkImagePermission(getActivity())) {
            openSelectPictureIntent();
        }
    }

    /**
     * Null until onActivityResult stores a chosen image; updateCoverPicture broadcasts only when
     * it is set.
     */
    private Uri pictureUri;


    private void openSelectPictureIntent() {
        try {
            // Request code 8002 must match the value that onActivityResult checks, or the result
            // is ignored.
            mediaUtils.selectPhoto(getActivity(), 8002);
        } catch (Exception e) {
            // Any failure while opening the picker becomes an error toast instead of propagating.
            toastUtils.showErrorToast(fragmentView, "unable to select image");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only a successful result for the 8002 request. The first URI Matisse returns is
        // kept, shown at once as a preview in the cover view, and then passed to the confirmation
        // dialog, which calls back to this fragment.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8002) {
                List<Uri> uriList = Matisse.obtainResult(data);
                pictureUri = uriList.get(0);
                setEventPicture(pictureUri.toString());
                ConfirmImageSelectedDialog dialog = new ConfirmImageSelectedDialog(getViewContext(),this,pictureUri,true);
                dialog.show();
            }
        }
        // The superclass sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reads the current text of every field, so values set by the pickers are included. The date
     * and time parts are combined through dateUtils before the presenter is called.
     */
    public void updateEventToServer() {

        presenter.editEvent(inputEventName.getText().toString(),
                inputEventDescription.getText().toString(),
                inputEventType.getText().toString(),
                inputEventAttire.getText().toString(),
                getStartDate(),
                getStartTime(),
                getEndDate(),
                getEndTime());
    }

    /**
     * Day, month and year texts are passed in that order to dateUtils.getDateString, which decides
     * the resulting format. getEndDate does the same for the end fields.
     */
    private String getStartDate() {
        return dateUtils.getDateString(inputEventStartDate.getText().toString()
                ,inputEventStartMonth.getText().toString()
                ,inputEventStartYear.getText().toString());
    }

    private String getEndDate(){
        return dateUtils.getDateString(inputEventEndDate.getText().toString(),
                inputEventEndMonth.getText().toString(),
                inputEventEndYear.getText().toString());
    }

    /**
     * Hour, minutes and AM/PM texts go to dateUtils.getTimeString. getEndTime repeats this for the
     * end fields.
     */
    private String getStartTime(){
        return dateUtils.getTimeString(inputEventStartHour.getText().toString(),
                inputEventStartMinutes.getText().toString(), inputEventStartAm.getText().toString());
    }

    private String getEndTime(){
        return dateUtils.getTimeString(inputEventEndHour.getText().toString(),
                inputEventEndMinutes.getText().toString(), inputEventEndAm.getText().toString());
    }

    /**
     * Last step of the flag flow. flagFeedItem opens the dialog with this fragment as its
     * listener, the dialog submits through submitFlagFeedItem, and the presenter is given the same
     * dialog so it can be marked as submitted here.
     */
    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog materialAlertDialog) {
        materialAlertDialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog materialAlertDialog,int flagReportId, String reason) {
        // Forwards the item, report id, reason and dialog together so the result can be reported
        // back on that dialog.
        presenter.submitFlagItem(item,flagReportId,reason,materialAlertDialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        new FeedDetailFlagDialog(getViewContext(),item,this).show();
    }

    /**
     * Sends MYEVENT_COVER_BROADCAST with the chosen URI under PICTURE_KEY; nothing is sent if no
     * image has been chosen in this fragment.
     */
    @Override
    public void updateCoverPicture() {
        if (pictureUri!= null) {
            Intent intent = new Intent("MYEVENT_COVER_BROADCAST");
            intent.putExtra("PICTURE_KEY", pictureUri.toString());
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void showLiveFeedDetails(LiveItem item, FeedDetailItemType type) {
        // Live items are opened by the host listener, with the type passed through unchanged.
        listener.openLiveFeedDetails(item,type);
    }

}
