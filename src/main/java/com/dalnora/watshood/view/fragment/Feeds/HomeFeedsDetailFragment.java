/*
 * Shows a vertically paged list of feed detail items and turns user actions on them into dialogs,
 * presenter calls or callbacks to the host listener. The host supplies the list, start index and
 * listener through setFeedItemsAndIndex and setListener. onCreateView binds the recycler view and,
 * 600 ms later, hands the list and index to the injected presenter, which gets this fragment as
 * its view and can call back through methods such as setupFeedsRecyclerView and scrollToPosition.
 * Flag, edit and delete actions open dialogs that get this fragment as their listener, and their
 * submissions go on to the presenter. Share actions register a local broadcast receiver that
 * reacts when its action is broadcast, and held receivers are dropped on the next share and in
 * onDestroy.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.ConfirmRemoveFeedDialog;
import com.dalnora.watshood.view.dialog.EditDeleteFeedDialog;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.feeds.HomeFeedsDetailsFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.HomeFeedsDetailsFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fragment for showing home feeds details items
 */

public class HomeFeedsDetailFragment extends Fragment implements HomeFeedsDetailsFragmentView, FlagEventItemDialogListener, EventShareDialogListener, FlagFeedItemDialogListener, EditDeleteFeedDialogListener, RemoveFeedDialogListener {

    // ********************* Injected dependencies *********************

    @Inject HomeFeedsDetailsFragmentPresenter presenter;
    @Inject ToastUtils toastUtils;

    // ********************* View bindings *********************

    /**
     * Recycler view where the feed detail items are shown
     */
    @BindView(R.id.feedRecyclerView)
    RecyclerView feedsRecyclerview;

    private View fragmentView;
    /**
     * Host callbacks set through setListener. Progress and navigation methods call it without a
     * null check, so it must be set before the presenter reaches any of them.
     */
    private HomeFeedsDetailsFragmentListener listener;
    /**
     * Each receiver field is set just before registration and reset to null on unregister, so
     * register and unregister can tell from null what to act on.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    private ShareLocationBroadCastReceiver shareLocationBroadCastReceiver;

    // List of feed detail items
    private ArrayList<Object> feedList;
    /**
     * Start position handed to the presenter; stays 0, with an empty list, unless
     * setFeedItemsAndIndex supplies others.
     */
    private int index;

    /**
     * Public constructor for initialization
     */
    public HomeFeedsDetailFragment() {
        // Injection runs at construction, so presenter and toastUtils are already set before any
        // lifecycle callback uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedList = new ArrayList<>();
        index = 0;
    }

    /**
     * To set the fragment listener
     * @param listener listens for interaction from this fragments
     */
    public void setListener(HomeFeedsDetailsFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * To initialize the list of feed items and position
     * @param feedList initialization of list of feeds items
     * @param index position
     */
    public void setFeedItemsAndIndex(ArrayList<Object> feedList, int index) {
        // Stores the caller's list object itself, not a copy.
        this.feedList = feedList;
        this.index = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_featured_post_detail, container, false);

        // Initialise views injected by ButterKnife
        ButterKnife.bind(this, fragmentView);

        // Initialise the presenter after a short delay
        Handler handler = new Handler();
        // The Runnable reads feedList and index when it fires, not when posted, so a
        // setFeedItemsAndIndex call made within the 600 ms still reaches the presenter. The
        // Handler uses the looper of the thread running onCreateView, the main thread, so init
        // runs there too.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.init(HomeFeedsDetailFragment.this, feedList, index);
            }
        }, 600);

        return fragmentView;
    }

    @Override
    public Context getViewContext() {
        // getActivity is null before attach and after detach; dialogs and helpers then get the
        // application context instead.
        Context context = getActivity();

        // Check to see if activity is null, if so just use application context
        if (context != null) {
            return context;
        }

        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String message) {
        // The recycler view is passed to the toast helper, so this needs the binding made in
        // onCreateView.
        toastUtils.showErrorToast(feedsRecyclerview, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(feedsRecyclerview, message);
    }

    @Override
    public void showProgressBar() {
        // Progress display belongs to the host; this fragment only relays the request.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void scrollToPosition(int index) {
        feedsRecyclerview.scrollToPosition(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFeedsRecyclerView(HomeFeedsDetailsAdapter adapter) {
        // The snap helper settles each fling on a single item, so the vertical list pages one feed
        // at a time. attachToRecyclerView throws IllegalStateException if the recycler already has
        // a different fling listener, so this setup expects one call per view.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(feedsRecyclerview);
        // The adapter gets its context before it is attached, so it has one from its first bind.
        adapter.setContext(getViewContext());
        feedsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        feedsRecyclerview.setAdapter(adapter);
    }

    @Override
    public void showFeedDetails(FeedItem item, FeedDetailItemType itemType) {
        // Both position arguments are -1 here, unlike editFeed, which forwards the parent and
        // child positions it is given.
        listener.onFeedItemClicked(item, itemType, -1, -1);
    }

    @Override
    public void openUserProfile(String userId, int feedItemType) {
        listener.openUserProfile(userId, feedItemType);
    }

    @Override
    public void showLiveFeedDetails(LiveItem item, FeedDetailItemType itemType) {
        listener.openLiveFeedDetails(item, itemType);
    }

    @Override
    public void openFeaturedGridScreen() {
        listener.reopenFeaturedGridScreen();
    }

    @Override
    public void onFeedCommentClicked(RundownDetailItem rundownDetailItem, FeedDetailItemType itemType) {
        // Wraps the rundown detail in a FeedItem, the type the host's comment callback takes.
        listener.onFeedCommentClicked(new FeedItem(rundownDetailItem), itemType, -1, -1);
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        // Drops any held receiver first; after the share helper runs, a receiver for this item is
        // registered, so only it listens for the share broadcast.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), item, MyProfileFragment.ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        // The dialog gets this fragment as its listener, so a submitted flag returns through
        // submitFlagFeedItem and then to the presenter.
        FeedDetailFlagDialog flagDialog = new FeedDetailFlagDialog(getViewContext(), item, this);
        flagDialog.show();
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        // Overload picked by dialog type: this one for feed flags, the one below for event flags;
        // both only tell the dialog it succeeded.
        dialog.submittedSuccessfully();
    }

    @Override
    public boolean showFeedEditDeleteDialog(FeedDetailItem item) {
        // Opens with MY_PROFILE_ITEM and positions -1, -1, and always returns true after showing.
        EditDeleteFeedDialog editDeleteFeedDialog = new EditDeleteFeedDialog(getViewContext(), this, item, FeedDetailItemType.MY_PROFILE_ITEM, -1, -1);
        editDeleteFeedDialog.show();
        return true;
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
        EventItemFlagDialog eventItemFlagDialog = new EventItemFlagDialog(getViewContext(), item, this);
        eventItemFlagDialog.show();
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }

    @Override
    public void shareEventItem(UpcomingEventItem item) {
        // Here the receiver is registered before the share helper runs, the reverse of
        // shareFeedItem. This receiver does not unregister itself, so each matching broadcast
        // repeats the share until the next unregister.
        initializeEventBroadcastReceiver(item);
        toastUtils.shareEventDetailItem(getViewContext(), item, this, MyProfileFragment.ShareEventBroadCastReceiver.class);
    }

    @Override
    public void openEventItem(UpcomingEventItem item, boolean fromDeeplink) {
        listener.openEventItem(item, fromDeeplink);
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem item) {
        // Same presenter call the event share receiver makes on its broadcast.
        presenter.shareEstablishmentEventItem(item);
    }

    @Override
    public void openFeedDetailItem(FeedDetailItem item) {
        FeedItem feedItem = new FeedItem(item);
        listener.onFeedCommentClicked(feedItem, FeedDetailItemType.USER_PROFILE_ITEM, -1, -1);
    }

    @Override
    public void deletefeed(FeedDetailItem item) {
        // Only asks for confirmation; the confirm dialog gets this fragment as its listener, and
        // deleteFeed below is what asks the presenter to remove the item.
        showFeedRemoveConfirmationDialog(item);
    }

    private boolean showFeedRemoveConfirmationDialog(FeedDetailItem item) {
        // A null item shows nothing; deletefeed ignores the false result.
        if (item == null) {
            return false;
        }
        ConfirmRemoveFeedDialog dialog = new ConfirmRemoveFeedDialog(getViewContext(), item, this);
        dialog.show();
        return true;
    }

    @Override
    public void openLocationInMap(double latitude, double longitude) {
        UtilityMethods.openLocationInMap(getViewContext(), latitude, longitude);
    }

    @Override
    public void editFeed(FeedDetailItem feedItem, FeedDetailItemType itemType, int parentPosition, int childPosition) {
        listener.openEditFeedDetailItem(feedItem, itemType, parentPosition, childPosition);
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void showEstablishmentShareDialog(EstablishmentShareFeedItem feedItem) {
        EstablishmentShareDialog dialog = new EstablishmentShareDialog(getViewContext(), feedItem);
        dialog.show();
    }

    @Override
    public void goToMyProfile() {
        listener.goToMyProfile();
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem item, EventItemFlagDialog dialog, int flagId, String reason) {
        presenter.submitFlagEventItem(item, flagId, reason, dialog);
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int flagId, String reason) {
        presenter.submitFlagItem(item, flagId, reason, dialog);
    }

    @Override
    public void deleteFeed(FeedDetailItem item) {
        // Unlike deletefeed, this starts the actual removal through the presenter.
        presenter.removeFeed(item);
    }

    @Override
    public void showEstablishmentFragment(EstablishmentItem item, boolean fromDeeplink) {
        listener.openEstablishmentItem(item, fromDeeplink);
    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        // Clearing first keeps registerBroadCastReciever from registering an earlier receiver a
        // second time.
        unRegisterBroadCastReciever();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        registerBroadCastReciever();

    }

    /**
     * No unregister here; shareFeedItem clears the fields first, so only the new receiver gets
     * registered.
     */
    public void initializeBroadcastReceiver(FeedDetailItem item) {
        shareBroadCastReceiver = new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    /**
     * Holds one event and shares it through the presenter each time the event share action
     * arrives.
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

    /**
     * One-shot: after showing the share dialog it unregisters, which also drops any other held
     * receiver.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {

        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                // The dialog is built from getViewContext at the moment of receipt; the receiver is
                // unregistered in onDestroy, so the fragment is still attached then.
                showShareFeedDialog(getViewContext(), item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem item) {
            FeedShareDialog shareDialog = new FeedShareDialog(context, item);
            shareDialog.show();
        }
    }

    private void registerBroadCastReciever() {
        // The manager is taken from the application context, so registrations are independent of
        // the activity, which is why onDestroy must unregister them.
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        // Each non-null receiver is registered for its own action string; a sender must broadcast
        // that exact action locally to reach it.
        if (shareBroadCastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(
                    "FEED_DETAIL_SHARE_BROADCAST");
            bManager.registerReceiver(shareBroadCastReceiver, intentFilter);
        }
        if (shareEventBroadCastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(
                    "ESTABLISHMENT_EVENT_SHARE_BROADCAST");
            bManager.registerReceiver(shareEventBroadCastReceiver, intentFilter);
        }
        if(shareLocationBroadCastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(
                    "FEED_LOCATION_SHARE_BROADCAST");
            bManager.registerReceiver(shareLocationBroadCastReceiver, intentFilter);
        }
    }

    private void unRegisterBroadCastReciever() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        // Nulling each field after unregistering means a later call skips it and the next register
        // cannot pick it up again.
        if (shareBroadCastReceiver != null) {
            bManager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
        if (shareEventBroadCastReceiver != null) {
            bManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
        if(shareLocationBroadCastReceiver != null) {
            bManager.unregisterReceiver(shareLocationBroadCastReceiver);
            shareLocationBroadCastReceiver = null;
        }
    }

    /**
     * Its listener field hides the fragment's listener, so shareLocation calls the
     * FeedLocationDialogListener passed to the constructor.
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
            if(item != null) {
                shareLocation(item);
            }
        }

        private void shareLocation(LocationItem item) {
            listener.shareLocationInApp(item);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super leaves no receiver registered once the fragment is destroyed.
        unRegisterBroadCastReciever();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
