/*
 * Shows a list of feed entries one page at a time in a snapping vertical list, and sends taps from
 * that list to dialogs, the presenter or the host listener. The host calls setListener and
 * setFeedItemsAndIndex. 600 ms after onCreateView, the presenter receives this view, the list and
 * the start index. It then drives the screen through setupFeedsRecyclerView, scrollToPosition and
 * the show and open methods. Sharing runs through local broadcasts: a share call registers a
 * receiver that holds the item, and when the matching broadcast arrives, that receiver shows a
 * share dialog or asks the presenter to share.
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

import androidx.annotation.Nullable;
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
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.FeaturedFeedsDetailFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and also as the listener for the flag and share dialogs it
 * creates, so dialog submissions come back here and are passed on to the presenter.
 */
public class FeaturedFeedsDetailFragment extends Fragment implements FeaturedFeedsDetailFragmentView, FlagFeedItemDialogListener, FlagEventItemDialogListener, EventShareDialogListener {
  /**
   * Set through the Dagger component in the constructor, so it is ready before the delayed start
   * task in onCreateView uses it.
   */
  @Inject
  FeaturedFeedsDetailsFragmentPresenter presenter;

  /**
   * Bound by ButterKnife in onCreateView; it is also the anchor view passed to every success and
   * error toast.
   */
  @BindView(R.id.feedRecyclerView)
  RecyclerView feedsRecyclerview;

  @Inject
  ToastUtils toastUtils;

  private View fragmentView;
  private FeaturedFeedsDetailsFragmentListener listener;
  /**
   * Holds the caller's list object itself, not a copy, because setFeedItemsAndIndex assigns the
   * reference it is given.
   */
  private ArrayList<Object> feedList;
  /**
   * Start position within feedList that is handed to the presenter; it stays 0 unless
   * setFeedItemsAndIndex changes it.
   */
  private int index;
  /**
   * A non-null receiver field holds a receiver that registerBroadCastReciever has registered;
   * unRegisterBroadCastReciever unregisters it and sets the field back to null.
   */
  private ShareBroadCastReceiver shareBroadCastReceiver;
  private ShareEventBroadCastReceiver shareEventBroadCastReceiver;
  private ShareLocationBroadCastReceiver shareLocationBroadCastReceiver;

  public FeaturedFeedsDetailFragment() {
    // Injection runs at construction, so presenter and toastUtils are set before any lifecycle
    // callback.
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    // An empty list and index 0 mean the presenter never receives null if setFeedItemsAndIndex is
    // not called.
    feedList = new ArrayList<>();
    index = 0;
  }

  public void setListener(FeaturedFeedsDetailsFragmentListener listener) {
    this.listener = listener;
  }

  /**
   * Only takes effect if called before the 600 ms start task runs; after that, the presenter
   * already holds the earlier list and index.
   */
  public void setFeedItemsAndIndex(ArrayList<Object> feedList, int index) {
    this.feedList = feedList;
    this.index = index;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    fragmentView = inflater.inflate(R.layout.fragment_featured_post_detail, container, false);
    ButterKnife.bind(this, fragmentView);
    // The task reads feedList and index when it runs, not when it is posted, so a
    // setFeedItemsAndIndex call made within the 600 ms is still picked up.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        presenter.init(FeaturedFeedsDetailFragment.this, feedList, index);
      }
    }, 600);
    return fragmentView;
  }

  @Override
  public Context getViewContext() {
    // getActivity() returns null while the fragment is detached, and in that case the application
    // context is returned, so callers always receive a non-null Context.
    Activity activity = getActivity();
    if(activity != null) return activity;
    return WatshoodApplication.getInstance().getApplicationContext();
  }

  @Override
  public void showSuccessText(String message) {
    toastUtils.showSuccessToast(feedsRecyclerview, message);
  }

  @Override
  public void showProgressBar() {
    // Delegates to the host, so setListener must have been called before the presenter reports
    // progress.
    listener.showProgressBar();
  }

  @Override
  public void hideProgressBar() {
    listener.hideProgressBar();
  }

  @Override
  public void onDestroy() {
    // Receivers are unregistered before the presenter's onDestroy, so no broadcast can reach the
    // presenter through them after it is torn down.
    unRegisterBroadCastReciever();
    presenter.onDestroy();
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

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setupFeedsRecyclerView(FeaturedFeedsDetailsAdapter adapter) {
    // PagerSnapHelper makes each fling settle with a single item aligned, so the vertical list
    // scrolls page by page.
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(feedsRecyclerview);
    adapter.setContext(getViewContext());
    feedsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
    feedsRecyclerview.setAdapter(adapter);
  }

  @Override
  public void showErrorText(String message) {
    toastUtils.showErrorToast(feedsRecyclerview, message);
  }

  @Override
  public void scrollToPosition(int position) {
    feedsRecyclerview.scrollToPosition(position);
  }

  @Override
  public void flagEventItem(UpcomingEventItem eventItem) {
    // The dialog receives this fragment as its FlagEventItemDialogListener, so its submit comes
    // back through submitFlagEventItem.
    EventItemFlagDialog dialog = new EventItemFlagDialog(getViewContext(), eventItem, this);
    dialog.show();
  }

  @Override
  public void shareEventItem(UpcomingEventItem eventItem) {
    // The receiver is registered before the share starts, so the broadcast that follows finds it.
    initializeEventBroadcastReceiver(eventItem);
    toastUtils.shareEventDetailItem(getViewContext(), eventItem, this, MyProfileFragment.ShareEventBroadCastReceiver.class);
  }

  @Override
  public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {
    dialog.submittedSuccessfully();
  }

  @Override
  public void openFeedDetailItem(FeedDetailItem item) {
    // The detail item is wrapped in a FeedItem because that is the type the host listener's
    // comment call takes.
    FeedItem feedItem = new FeedItem(item);
    listener.onFeedCommentClicked(feedItem, FeedDetailItemType.USER_PROFILE_ITEM, -1, -1);
  }

  @Override
  public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
    dialog.submittedSuccessfully();
  }

  @Override
  public void showTotalLikes(int totalLikes) {
    listener.openLikeListFragment(totalLikes);
  }

  @Override
  public void openFeaturedGridScreen() {
    listener.reopenFeaturedGridScreen();
  }

  @Override
  public void shareFeedItem(FeedDetailItem item) {
    // All receivers are cleared here because initializeBroadcastReceiver registers without
    // clearing, and this keeps an earlier receiver from staying registered alongside the new one.
    unRegisterBroadCastReciever();
    toastUtils.shareFeedDetailItem(getViewContext(), item, MyProfileFragment.ShareBroadCastReceiver.class);
    initializeBroadcastReceiver(item);
  }

  @Override
  public void flagFeedItem(FeedDetailItem item) {
    FeedDetailFlagDialog dialog = new FeedDetailFlagDialog(getViewContext(), item, this);
    dialog.show();
  }

  @Override
  public void shareEventItemInApp(UpcomingEventItem item) {
    // In-app event sharing skips the broadcast path and goes straight to the presenter.
    presenter.shareEstablishmentEventItem(item);
  }

  @Override
  public void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType type) {
    listener.openLiveFeedDetails(liveItem, type);
  }

  @Override
  public void showEstablishmentShareDialog(EstablishmentShareFeedItem item) {
    new EstablishmentShareDialog(getViewContext(), item).show();
  }

  @Override
  public void openUserProfile(String userId, int userType) {
    listener.openUserProfile(userId, userType);
  }

  @Override
  public void openEventItem(UpcomingEventItem item, boolean fromFeed) {
    listener.openEventItem(item, fromFeed);
  }

  @Override
  public void showEstablishmentFragment(EstablishmentItem item, boolean fromFeed) {
    listener.openEstablishmentItem(item, fromFeed);
  }

  @Override
  public void submitFlagEventItem(UpcomingEventItem eventItem, EventItemFlagDialog dialog, int eventId, String message) {
    // The presenter takes the arguments in a different order: eventId and message come before the
    // dialog.
    presenter.submitFlagEventItem(eventItem, eventId, message, dialog);
  }

  /**
   * Public entry point that replaces every held receiver, not just the event one, with a single
   * receiver for this event item.
   */
  public void initializeEventBroadcastReceiver(UpcomingEventItem eventItem) {
    unRegisterBroadCastReciever();
    shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(eventItem);
    registerBroadCastReciever();
  }

  /**
   * Does not unregister first, so callers clear old receivers beforehand, as shareFeedItem does.
   */
  public void initializeBroadcastReceiver(FeedDetailItem item) {
    shareBroadCastReceiver = new ShareBroadCastReceiver(item);
    registerBroadCastReciever();
  }

  @Override
  public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int reason, String message) {
    presenter.submitFlagItem(item, reason, message, dialog);
  }

  /**
   * Uses the application-wide LocalBroadcastManager, so every non-null receiver gets broadcasts
   * sent within the app with its action, whichever context sends them.
   */
  private void registerBroadCastReciever() {
    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
    if(shareBroadCastReceiver != null) localBroadcastManager.registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
    if(shareEventBroadCastReceiver != null) localBroadcastManager.registerReceiver(shareEventBroadCastReceiver, new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));
    if(shareLocationBroadCastReceiver != null) localBroadcastManager.registerReceiver(shareLocationBroadCastReceiver, new IntentFilter("FEED_LOCATION_SHARE_BROADCAST"));
  }

  /**
   * Each field is set to null after it is unregistered, so a second call does nothing and no
   * receiver is unregistered twice.
   */
  private void unRegisterBroadCastReciever() {
    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
    if(shareBroadCastReceiver != null) {
      localBroadcastManager.unregisterReceiver(shareBroadCastReceiver);
      shareBroadCastReceiver = null;
    }
    if(shareEventBroadCastReceiver != null) {
      localBroadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
      shareEventBroadCastReceiver = null;
    }
    if(shareLocationBroadCastReceiver != null) {
      localBroadcastManager.unregisterReceiver(shareLocationBroadCastReceiver);
      shareLocationBroadCastReceiver = null;
    }
  }

  /**
   * Keeps the event item captured when sharing began and asks the presenter to share it on each
   * matching broadcast; it stays registered until the next unregister call.
   */
  public class ShareEventBroadCastReceiver extends BroadcastReceiver {

    private UpcomingEventItem item;

    public ShareEventBroadCastReceiver(UpcomingEventItem item) {
      this.item = item;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if(item != null) {
        presenter.shareEstablishmentEventItem(item);
      }
    }
  }

  public class ShareBroadCastReceiver extends BroadcastReceiver {
    private FeedDetailItem item;

    public ShareBroadCastReceiver(FeedDetailItem item) {
      this.item = item;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Shows the dialog and then unregisters every receiver, so a repeated broadcast does not
      // open a second dialog.
      if(item != null) {
        showShareFeedDialog(getViewContext(), item);
        unRegisterBroadCastReciever();
      }
    }

    private void showShareFeedDialog(Context context, FeedDetailItem item) {
      FeedShareDialog shareDialog = new FeedShareDialog(context, item);
      shareDialog.show();
    }
  }

  /**
   * Passes the location to the FeedLocationDialogListener given at construction, not to the
   * fragment's own listener field.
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
      if(item != null) shareLocation(item);
    }

    private void shareLocation(LocationItem item) {
      listener.shareLocationInApp(item);
    }
  }
}
