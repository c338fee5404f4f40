/*
 * Shows the detail screen for one rundown category: a header image with two text lines, a category
 * spinner, a search box and a vertically paged list of rundown posts. The injected presenter holds
 * the data. onCreateView initialises it with the rundown list, the current item and the item id,
 * then the fragment forwards user actions to it and receives view callbacks such as
 * setupRundownView. Navigation, progress display and opening other screens go through the listener
 * given at construction. Searches are debounced on a Handler and wait for a location, and each
 * share registers a local broadcast receiver that is removed after one broadcast or with the view.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.EditDeleteRundownFeedDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteRundownFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownOptionBottomsheetListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;
import com.dalnora.watshood.view.views.feeds.RundownDetailFragmentViewNew;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract and the callbacks for tag clicks, the edit/delete and
 * flag dialogs and the rundown option bottom sheet, so each of those components calls back into
 * this fragment.
 */
public class RundownDetailFragmentNew extends Fragment implements RundownDetailFragmentViewNew, TagUserClickListener,
        EditDeleteRundownFeedDialogListener, FlagFeedItemDialogListener, RundownOptionBottomsheetListener {

    /**
     * Bound in initializeView and null until onCreateView runs; it is also the view that success
     * and error toasts are anchored to.
     */
    @BindView(R.id.searchview)
    EditText searchView;
    @BindView(R.id.rundown_image)
    ImageView ivRundownImage;
    @BindView(R.id.textline1)
    TextView tvRundownText1;
    @BindView(R.id.textline2)
    TextView tvRundownText2;
    @BindView(R.id.rundownRecyclerview)
    RecyclerView feedsRecyclerview;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rundown_category_spinner)
    Spinner categorySpinner;

    /**
     * Set by the injection call in the constructor, so it is ready before onCreateView calls
     * presenter.init.
     */
    @Inject
    RundownDetailFragmentPresenterNew presenter;
    @Inject
    StringUtils stringUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    UserLocationManager userLocationManager;
    @Inject
    ImageUtils imageUtils;

    private RundownDetailFragmentListener listener;
    /**
     * Current rundown category; openRundownDetailItem replaces it, and its rundown type is passed
     * to every load and search request.
     */
    private RundownItem rundownItem;
    private ArrayList<RundownItem> rundownItemList;

    /**
     * This value, establishmentId and eventId are not used for loading; they are only forwarded to
     * listener.openCreateRundownPost when a bottom-sheet option is chosen.
     */
    private CreatePostType createPostType;
    private int establishmentId;
    private int eventId;
    /**
     * Passed to presenter.init each time the presenter is initialised.
     */
    private int rundownItemId;
    /**
     * At most one share receiver is registered at a time; the field is null when none is
     * registered.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;

    /**
     * Root view inflated in initializeView and returned from onCreateView; it is also used to hide
     * the keyboard after a search starts.
     */
    private View fragmentView;

    /**
     * Injection runs here rather than in a lifecycle method, so the injected fields are set as
     * soon as the fragment exists.
     */
    public RundownDetailFragmentNew(RundownDetailFragmentListener listener, ArrayList<RundownItem> rundownItemList, RundownItem rundownItem, CreatePostType createPostType, int establishmentId, int eventId, int rundownItemId) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.rundownItem = rundownItem;
        this.createPostType = createPostType;
        this.establishmentId = establishmentId;
        this.eventId = eventId;
        this.rundownItemId = rundownItemId;
        this.rundownItemList = rundownItemList;
    }

    public RundownItem getRundownItem() {
        return rundownItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the presenter is initialised, so they exist for any view callback
        // made during init.
        initializeView(inflater, container);
        presenter.init(this, rundownItemList, rundownItem, rundownItemId);
        // Loads the first page only if location permission is already granted; otherwise loading
        // waits for onRequestPermissionsResult.
        requestLocation();
        initializeListeners();
        return fragmentView;
    }

    private void initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Wraps the activity in the NoResize theme so that theme applies only to views inflated
        // for this fragment.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.NoResize));
        fragmentView = localInflater.inflate(R.layout.fragment_rundown_detail_new, container, false);
        ButterKnife.bind(this, fragmentView);
    }

    @Override
    public void setupRundownView(String text1, String text2, int rundownImage, String keyword) {
        ivRundownImage.setBackgroundResource(rundownImage);
        // Each non-blank line shows the first case-insensitive match of keyword in colorPrimary.
        // Example: text1 "Best Coffee nearby" with keyword "coffee" gives from = 5 and colours
        // characters 5 to 10. A blank line leaves its TextView unchanged.
        if (!stringUtils.isBlankOrEmpty(text1)) {
            Spannable span = new SpannableString(text1);
            // Both strings are lower-cased, so the match ignores case; from is -1 when there is no
            // match, and then no span is set.
            int from = text1.toLowerCase().indexOf(keyword.toLowerCase());
            if (stringUtils.isNotBlankOrEmpty(keyword) && from != -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                // either edge of the match.
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)), from, from + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvRundownText1.setText(span);
            tvRundownText1.setVisibility(View.VISIBLE);
        }
        if (!stringUtils.isBlankOrEmpty(text2)) {
            Spannable span = new SpannableString(text2);
            // Same highlighting rule as the first line, applied to the second line.
            int from = text2.toLowerCase().indexOf(keyword.toLowerCase());
            if (stringUtils.isNotBlankOrEmpty(keyword) && from != -1) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)), from, from + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvRundownText2.setText(span);
            tvRundownText2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressBar() {
        // Progress display belongs to the host, reached through the listener.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showSuccessToast(searchView, text);
    }

    @Override
    public void showErrorText(String text) {
        toastUtils.showErrorToast(searchView, text);
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        // Tells the flag dialog that its submission went through.
        dialog.submittedSuccessfully();
    }

    /**
     * ----------------------------------------------------------------------------------------------------
     *
     * @Function To initialize the category spinner and the search box listener
     * ----------------------------------------------------------------------------------------------------
     */
    private void initializeListeners() {
        // The spinner is set up first; a spinner reports its initial selection, which asks the
        // presenter for that category.
        setupRundownItemSpineer();
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only a pause after the last edit
                // can trigger one.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Text of three or more characters schedules a check one delay later; shorter
                // text, including an emptied box, clears search results. Example: finishing "caf"
                // at 10,000 ms posts the check for about 11,000 ms.
                if (s.length() >= 3) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    presenter.removeSearchItems();
                }
            }
        });
    }


    /**
     * Debounce interval in milliseconds for the search box.
     */
    long delay = 1000; // 1 seconds after user stops typing
    /**
     * Time of the latest qualifying edit, written by afterTextChanged and read by
     * input_finish_checker.
     */
    long last_text_edit = 0;
    /**
     * Created without a looper argument, so posted runnables run on the looper of the thread that
     * builds the fragment.
     */
    Handler handler = new Handler();
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Proceeds only if more than delay minus 500 ms has passed since the last edit: with
            // an edit at 10,000 ms the threshold is 10,500 ms, which a run posted for about 11,000
            // ms passes.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                // Requests a fresh location, then searches with the resolved coordinates, the
                // current box text, false and page 1; without a location only an error toast is
                // shown.
                userLocationManager.getCurrentLocation();
                userLocationManager.getLocationItemFromCurrentLocation(locationItem -> {
                    if (locationItem != null) {
                        presenter.searchRundownDetailItems(rundownItem.getRundownType(), locationItem.getLatitude(),
                                locationItem.getLongitude(), searchView.getText().toString(), false, 1);
                    } else {
                        showErrorText("Unable to get location");
                    }
                });
                // The keyboard is hidden at once, without waiting for the location callback.
                UtilityMethods.hideKeyboard(getViewContext(), fragmentView);
            }
        }
    };

    @Override
    public void setSearchBoxHint(String text) {
        searchView.setHint(text);
    }

    @Override
    public void setRundownDetailsItemsRecyclerView(RundownFeedsDetailsAdapter adapter) {
        // Snapping makes the vertical list settle on one post at a time.
        PagerSnapHelper snapHelperStart = new PagerSnapHelper();
        snapHelperStart.attachToRecyclerView(feedsRecyclerview);
        // The adapter gets the activity context before it is attached to the list.
        adapter.setContext(getViewContext());
        feedsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        feedsRecyclerview.setAdapter(adapter);
        setupListener();
    }


    private void setupListener() {
        feedsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because setRundownDetailsItemsRecyclerView installs a
                // LinearLayoutManager before this listener is added.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findLastVisibleItemPosition();

                // Requests more items with refresh false once the visible count plus the last
                // visible position reaches the total. Example: 2 visible, last position 8, total
                // 10 gives 10 >= 10. The check runs on every scroll callback, so it can fire again
                // while the list stays at the end.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    presenter.loadRundownDetailItems(rundownItem.getRundownType(), false);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the index of the first visible post goes to the
                // presenter's navigation setup.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) feedsRecyclerview.getLayoutManager();
                    int visibleItem = layoutManager.findFirstVisibleItemPosition();
                    presenter.setupNavigationView(visibleItem);
                }
            }
        });

        swipeRefresh.setOnRefreshListener(() -> {
            // The pull indicator is cleared immediately, and the list reloads from the start with
            // refresh true.
            swipeRefresh.setRefreshing(false);
            presenter.loadRundownDetailItems(rundownItem.getRundownType(), true);
        });
    }

    @Override
    public void openRundownDetailItem(RundownItem item) {
        // Switches to another category in place: the header shows the new rundown type, the
        // presenter is reset and initialised again with the new item, and a location-gated load
        // follows.
        listener.setHeaderTitle(item.getRundownType().toString());
        rundownItem = item;
        presenter.resetPresenter();
        presenter.init(this, rundownItemList, rundownItem, rundownItemId);
        requestLocation();
    }

    private void requestLocation() {
        // Without location permission nothing loads here; onRequestPermissionsResult calls this
        // again for request code 702.
        if (permissionUtils.checkLocationPermission(getViewContext())) {
            // A location request is started before the load, but the load call itself takes no
            // coordinates.
            userLocationManager.requestLocation();
            getRundownFeildWithLocation();
        }
    }


    @Override
    public void onTagUserNameClicked(String username) {
        // Only the tagged username is known here, so -1 is passed as the user id.
        listener.openUserProfile(username, -1);
    }


    public void getRundownFeildWithLocation() {
        // Loads the first page for the current rundown type with refresh true.
        presenter.loadRundownDetailItems(rundownItem.getRundownType(), true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 702 retries the load; other results are left to the superclass.
        if (requestCode == 702) {
            requestLocation();
        }
    }

    @Override
    public void showUserProfile(String username, int userId) {
        listener.openUserProfile(username, userId);
    }

    @Override
    public void goToMyProfile() {
        listener.goToMyProfile();
    }

    @Override
    public void scrollToPosition(int pos) {
        // Passes the position to the presenter's navigation setup, the same call made when a
        // scroll settles.
        presenter.setupNavigationView(pos);
    }

    public void openCreatePostFragment() {
        // Shown through the activity's support fragment manager, so the host activity must be an
        // AppCompatActivity; the chosen option returns through onOptionSelected.
        RundownOptionBottomsheet createRundownPostFragment = new RundownOptionBottomsheet();
        createRundownPostFragment.setListener(this);
        createRundownPostFragment.setRundownItem(rundownItem);
        createRundownPostFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), RundownOptionBottomsheet.class.getSimpleName());
    }

    @Override
    public void onOptionSelected(RundownItem item, String rundownOption) {
        // Combines the chosen item and option with the creation context given at construction.
        listener.openCreateRundownPost(createPostType, item, rundownOption, establishmentId, eventId);
    }

    @Override
    public void editFeed(RundownDetailItem rundownDetailItem, RundownType type) {
        listener.openRundownEditPostFragment(rundownDetailItem, type);
    }

    private void setupRundownItemSpineer() {
        // Entries come from the rundown_category string array; the selected string is what the
        // presenter receives.
        List<String> spinnerContent = Arrays.asList(getResources().getStringArray(R.array.rundown_category));
        ArrayAdapter<String> adapter = new GenderSpinnerAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, spinnerContent);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new CategorySelectedSpinner());
    }

    private class CategorySelectedSpinner implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
            // The adapter item is the category string itself.
            String categoryItem = (String) parent.getAdapter().getItem(pos);
            presenter.showRundownDetail(categoryItem);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public void onHeaderTitleClicked() {
        // Opens the category drop-down when the host's header title is tapped.
        categorySpinner.performClick();
    }

    @Override
    public void onDetach() {
        // Detaches the presenter from this fragment as it leaves its activity.
        presenter.detachScreen();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Runs before onDetach in the fragment lifecycle, so the presenter is detached here too,
        // and any pending share receiver is unregistered along with the view.
        presenter.detachScreen();
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    @Override
    public void shareFeedItem(RundownDetailItem item) {
        // The post is wrapped as a FeedDetailItem, and a new receiver for it is registered before
        // the share starts, replacing any earlier receiver.
        FeedDetailItem feedDetailItem = new FeedDetailItem(item);
        initializeBroadcastReceiver(feedDetailItem);
        toastUtils.shareFeedDetailItem(getViewContext(), feedDetailItem, RundownDetailItemFragment.ShareBroadCastReceiver.class);
    }

    @Override
    public void flagFeedItem(RundownDetailItem item) {
        // The dialog reports back through submitFlagFeedItem, which passes the reason id and
        // details to the presenter.
        FeedDetailFlagDialog flagFeedItemDialog = new FeedDetailFlagDialog(getViewContext(), new FeedDetailItem(item), this);
        flagFeedItemDialog.show();
    }

    @Override
    public void likeDislikeFeed(RundownDetailItem item, LikeStatus status) {
        presenter.likeDislikeFeed(item, status);
    }

    @Override
    public void showRundownEditDeleteDialog(RundownDetailItem rundownItem) {
        // A null item is ignored; otherwise the dialog opens with this fragment as its listener
        // and the item's own rundown type.
        if (rundownItem != null) {
            EditDeleteRundownFeedDialog editDeleteFeedDialog = new EditDeleteRundownFeedDialog(getViewContext(), this, rundownItem, rundownItem.getRunDownType());
            editDeleteFeedDialog.show();
        }
    }

    @Override
    public void openLocationInMap(double lat, double lng) {
        UtilityMethods.openLocationInMap(getViewContext(), lat, lng);
    }

    @Override
    public void onUserClicked(RundownDetailItem item) {
        presenter.onUserItemClicked(item);
    }

    @Override
    public void openFeedComments(RundownDetailItem item) {
        presenter.onFeedCommentClicked(item);
    }

    @Override
    public void onFeedCommentClicked(RundownDetailItem item, FeedDetailItemType feedItemType) {
        listener.onFeedCommentClicked(new FeedItem(item), feedItemType, -1, -1);
    }

    @Override
    public void onLikeCountClicked(int feedId, int position, int type) {
        // Only feedId is used; position and type are ignored.
        listener.openLikeListFragment(feedId);
    }

    @Override
    public void deletefeed(RundownDetailItem item) {
        presenter.removeFeed(item);
    }

    @Override
    public void onShowMoreClicked(RundownDetailItem item) {
        listener.showRundownFeedDetails(item);
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int reasonId, String details) {
        presenter.submitFlagItem(item, reasonId, details, dialog);
    }

    private void registerBroadCastReciever() {
        // Registers on the application-wide local broadcast manager for the
        // FEED_DETAIL_SHARE_BROADCAST action, and does nothing when no receiver exists.
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext())
                    .registerReceiver(shareBroadCastReceiver,
                            new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }
    }

    public void initializeBroadcastReceiver(FeedDetailItem item) {
        // The old receiver is unregistered first so that only one listens; the new one carries the
        // item to share.
        unRegisterBroadCastReciever();
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    private void unRegisterBroadCastReciever() {
        // Does nothing when no receiver is registered, and clearing the field makes a second call
        // do nothing too.
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).
                    unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
    }

    /**
     * ----------------------------------------------------------------------------------------------------------
     *
     * @Class To handle broadcasts from the share intent
     * ----------------------------------------------------------------------------------------------------------
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem feedDetailItem) {
            item = feedDetailItem;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // On a broadcast it opens the share dialog for its item and then unregisters the
            // current receiver, so one share gives at most one dialog.
            if (item != null) {
                showShareFeedDialog(getViewContext(), item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem item) {
            FeedShareDialog dialog = new FeedShareDialog(context, item);
            dialog.show();
        }
    }
}
