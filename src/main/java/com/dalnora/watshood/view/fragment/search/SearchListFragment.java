/*
 * Runs the search screen: typing in a text field triggers a debounced search, and results appear
 * in four sections (users, establishments, events, hashtags), each a vertical list inside its own
 * layout that the presenter shows or hides through the showSearch*List methods. The fragment is
 * the presenter's view. onCreateView binds the views, hands the fragment to presenter.init, then
 * wires text, scroll-pagination and pull-to-refresh listeners that call back into the presenter.
 * Navigation, progress and delete-button requests are passed on to the SearchListFragmentListener
 * set by the host. Sharing uses a one-shot local broadcast receiver kept in
 * shareBroadCastReceiver, which is registered, replaced and cleared across share calls and
 * lifecycle callbacks.
 */
package com.dalnora.watshood.view.fragment.search;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.search.SearchListFragmentListener;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter;
import com.dalnora.watshood.view.views.search.SearchListFragmentView;

import javax.inject.Inject;

public class SearchListFragment extends Fragment implements SearchListFragmentView,
        FlagFeedItemDialogListener {

    @BindView(R.id.search_user_layout)
    LinearLayout searchUserLayout;
    @BindView(R.id.search_establishment_layout)
    LinearLayout searchEstablishmentLayout;
    @BindView(R.id.search_event_layout)
    LinearLayout searchEventLayout;
    @BindView(R.id.search_hashtag_layout)
    LinearLayout searchHashtagLayout;
    @BindView(R.id.search_user_recyclerview)
    RecyclerView searchUserRecyclerView;
    @BindView(R.id.search_establishment_recyclerview)
    RecyclerView searchEstablishmentRecyclerView;
    @BindView(R.id.search_event_recyclerview)
    RecyclerView searchEventRecyclerView;
    @BindView(R.id.search_hashtag_recyclerview)
    RecyclerView searchHashtagRecyclerView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    /**
     * Filled by the inject call in the constructor, so presenter, toastUtils and stringUtils exist
     * before any lifecycle callback runs. They are package-private so the member injector can
     * assign them.
     */
    @Inject
    SearchListPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    StringUtils stringUtils;
    @BindView(R.id.search)
    EditText searchText;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set by the host through setListener and used without a null check, so it must be set before
     * any forwarding method (progress bar, likes, navigation, delete button) is called.
     */
    private SearchListFragmentListener listener;
    private View fragmentView;
    /**
     * The current share receiver, or null when none is registered; unRegisterBroadCastReciever
     * resets it to null.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;

    public SearchListFragment() {
        // Injection happens at construction, so the injected fields are usable as soon as the
        // fragment object exists.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void setListener(SearchListFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_search_list, container, false);
        // Binding must come before initializeListeners, which reads searchText, scrollView and
        // refreshLayout; those fields are null until bind assigns them.
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        initializeListeners();
        return fragmentView;
    }


    @Override
    public Context getViewContext() {
        // When the fragment is not attached, this falls back to the application context, so the
        // recycler setup, dialogs and keyboard helpers still receive a non-null Context.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void openUserProfile(String userName, int userId) {
        listener.openUserProfile(userName, userId);
    }

    private void initializeListeners() {
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For each edit, onTextChanged fires before afterTextChanged, so any search queued
                // by the previous keystroke is cancelled first; a burst of typing therefore leaves
                // only the last queued search.
                handler.removeCallbacks(input_finish_checker);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //only search once at least three characters are typed
                if (editable.length() >= 3) {
                    last_text_edit = System.currentTimeMillis();
                    // Queues input_finish_checker to run delay (1000 ms) from now; last_text_edit
                    // records the time the check inside the runnable compares against.
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    presenter.refreshSearchList();
                }
            }
        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new
                                                                            PaginationScrollViewScrollListener(scrollView) {

                                                                                @Override
                                                                                protected void loadMoreItems() {
                                                                                    // Each page uses the text in the box at the moment
                                                                                    // of scrolling, so more results follow whatever
                                                                                    // query is currently typed.
                                                                                    presenter.searchMoreItems(searchText.getText().toString());
                                                                                }

                                                                                // The scroll listener asks the presenter whether
                                                                                // more pages exist and whether a request is already
                                                                                // running before it calls loadMoreItems.
                                                                                @Override
                                                                                public boolean isMoreAvailable() {
                                                                                    return presenter.isLoadMoreItems();
                                                                                }

                                                                                @Override
                                                                                public boolean isLoading() {
                                                                                    return presenter.isLoadingFeeds();
                                                                                }
                                                                            });

        refreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared immediately, not when results arrive.
            refreshLayout.setRefreshing(false);
            // A blank query starts no search, so pulling on an empty box only dismisses the
            // spinner.
            if (stringUtils.isNotBlankOrEmpty(searchText.getText().toString()))
                presenter.searchNewItems(searchText.getText().toString());
        });
    }

    @Override
    public void showErrorText(String error) {
        toastUtils.showErrorToast(fragmentView, error);
    }

    @Override
    public void showSuccessText(String successMessage) {
        toastUtils.showSuccessToast(fragmentView, successMessage);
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
    public void hideKeyboard() {
        UtilityMethods.hideKeyboard(getViewContext(), searchText);
    }

    @Override
    public void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType type) {
        listener.openLiveFeedDetails(liveItem, type);
    }

    @Override
    public void showFeaturedPosts() {
        listener.showFeaturedPosts();
    }

    @Override
    public void setupSearchEventRecyclerView(SearchListAdapter adapter) {
        // All four setup methods give the adapter the same context as its LinearLayoutManager,
        // which defaults to a vertical list.
        adapter.setContext(getViewContext());
        searchEventRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        searchEventRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupSearchEstablishmentRecyclerView(SearchListAdapter adapter) {
        adapter.setContext(getViewContext());
        searchEstablishmentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        searchEstablishmentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupSearchUserRecyclerView(SearchListAdapter adapter) {
        adapter.setContext(getViewContext());
        searchUserRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        searchUserRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupHashTagRecyclerView(FeedDetailItemAdapter adapter) {
        adapter.setContext(getViewContext());
        searchHashtagRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        searchHashtagRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showSearchUserList(boolean show) {
        // GONE rather than INVISIBLE, so a hidden section takes no space in the scroll view.
        searchUserLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchEstablishmentList(boolean show) {
        searchEstablishmentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchEventList(boolean show) {
        searchEventLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchHashtagList(boolean show) {
        searchHashtagLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openMyEstablishmentItem(EstablishmentItem establishmentItem) {
        listener.openMyEstablishmentItem(establishmentItem);
    }

    @Override
    public void openOtherEstablishmentItem(EstablishmentItem establishmentItem) {
        listener.openOtherEstablishmentItem(establishmentItem);
    }

    @Override
    public void openMyEventFragment(UpcomingEventItem eventItem) {
        listener.openMyEventFragment(eventItem);
    }

    @Override
    public void openOtherEventFragment(UpcomingEventItem eventItem) {
        listener.openOtherEventFragment(eventItem);
    }

    @Override
    public void openMyProfile() {
        listener.openMyProfile();
    }

    @Override
    public void openUserProfile(int userId) {
        listener.openUserProfile(userId);
    }

    @Override
    public void openFeedDetailItem(FeedDetailItem item, FeedDetailItemType type) {
        unRegisterBroadCastReciever();
        listener.onFeedItemClicked(new FeedItem(item), type, -1, -1);
        registerBroadCastReciever();
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        // Any receiver from an earlier share is dropped first. The share is then started with the
        // receiver class, and a fresh receiver bound to this item is registered, so a broadcast
        // opens the dialog for the most recently shared item.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), item, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    @Override
    public void showDeleteButton(boolean show) {
        listener.showDeleteButton(show);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBroadCastReciever();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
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
        // Only registers something if shareBroadCastReceiver is already set; for a newly
        // constructed fragment it is null, so nothing happens.
        registerBroadCastReciever();
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int selectedPosition,
                                   String otherReason) {
        // The dialog is passed to the presenter along with the chosen position and the free-text
        // reason; itemFlaggedSuccessfully later marks a dialog as submitted.
        presenter.submitFlagItem(item, selectedPosition, otherReason, dialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        // Passes this fragment, which implements FlagFeedItemDialogListener, to the dialog it
        // opens.
        new FeedDetailFlagDialog(getViewContext(), feedDetailItem, this).show();
    }

    public void initializeBroadcastReceiver(FeedDetailItem item) {
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    private void registerBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            // Registered through LocalBroadcastManager on the application context, so only
            // in-process broadcasts with the action FEED_DETAIL_SHARE_BROADCAST reach it, and
            // registration does not depend on the fragment being attached.
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(shareBroadCastReceiver,
                    new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }
    }

    /**
     * A one-shot receiver tied to one shared item. On the first broadcast it opens the share
     * dialog, then unregisters the receiver held in the outer field, which after shareFeedItem is
     * this instance.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                // Uses getViewContext rather than the broadcast's context, so the dialog gets the
                // activity while the fragment is attached.
                showShareFeedDialog(getViewContext(), item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem item) {
            new FeedShareDialog(context, item).show();
        }
    }

    /**
     * Resetting the field to null turns later calls into no-ops. onDestroyView, onDetach and
     * onDestroy all call this, but only the first call with a receiver registered does any work.
     */
    private void unRegisterBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
    }

    /**
     * Debounce settings: delay is the wait in milliseconds after an edit before searching, and
     * last_text_edit is the time the latest search was queued.
     */
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * Built with no Looper argument during field initialization, so it posts to the looper of the
     * thread that constructs the fragment.
     */
    Handler handler = new Handler();
    // Runs the search once typing has paused
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Each edit cancels the earlier callback, so this runs about delay after the last
            // edit, and the check only needs the clock to be past last_text_edit + 500. For
            // example, an edit at t=10000 queues a run near 11000; 11000 > 10000 + 1000 − 500 =
            // 10500, so the search fires.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                presenter.searchNewItems(searchText.getText().toString());
                UtilityMethods.hideKeyboard(getViewContext(), fragmentView);
            }
        }
    };
}
