/*
 * Shows featured feed items in a three-column asymmetric grid with pull-to-refresh, and sends item
 * opens on to a host listener. 600 ms after onCreateView, the presenter is started with this view.
 * The presenter then fills the grid through setupFeedsRecyclerView, setFeedItems and addFeedItems.
 * The injected adapter takes the presenter as its listener, so grid taps reach the presenter
 * directly. Refresh gestures go to presenter.refreshList, and detaching calls
 * presenter.onScreenDetach.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.AsymmetricGridItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsFragmentListener;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.FeaturedFeedsFragmentView;
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerView;
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter;
import com.felipecsl.asymmetricgridview.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeaturedFeedsFragment extends Fragment implements FeaturedFeedsFragmentView {

  @BindView(R.id.recyclerView)
  AsymmetricRecyclerView feedsRecyclerview;

  @Inject
  FeaturedFeedsFragmentPresenter presenter;

  @Inject
  ToastUtils toastUtils;

  @BindView(R.id.swiperefresh)
  SwipeRefreshLayout refreshLayout;

  @Inject
  ImageUtils imageUtils;

  /**
   * Injected rather than created in setupFeedsRecyclerView, so setFeedItems and addFeedItems
   * change the same instance that the grid wraps.
   */
  @Inject
  FeaturedFeedsAdapter adapter;

  private View fragmentView;
  private FeaturedFeedsFragmentListener listener;

  /**
   * Used by the framework when it recreates this fragment; the listener is not restored then.
   */
  public FeaturedFeedsFragment() {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
  }

  /**
   * The listener is passed in the constructor.
   */
  public FeaturedFeedsFragment(FeaturedFeedsFragmentListener listener) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    fragmentView = inflater.inflate(R.layout.fragment_featured_posts, container, false);
    ButterKnife.bind(this, fragmentView);
    // Only the presenter start is delayed; the refresh listener below is attached immediately.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        presenter.init(FeaturedFeedsFragment.this);
      }
    }, 600);
    initializeListeners();
    return fragmentView;
  }

  private void initializeListeners() {
    refreshLayout.setOnRefreshListener(() -> {
      // The swipe spinner is hidden at once, before refreshList is called, not when the reload
      // finishes.
      refreshLayout.setRefreshing(false);
      presenter.refreshList();
    });
  }

  @Override
  public Context getViewContext() {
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
    listener.showProgressBar();
  }

  @Override
  public void hideProgressBar() {
    listener.hideProgressBar();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDetach() {
    // The presenter is told about the detach before the superclass handles it.
    presenter.onScreenDetach();
    super.onDetach();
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
  public void setupFeedsRecyclerView(ArrayList<AsymmetricGridItem> itemList) {
    // Items are given to the adapter before it is wrapped, so the grid has data on its first
    // layout.
    adapter.setFeedItems(itemList);
    adapter.setListener(presenter);
    feedsRecyclerview.setRequestedColumnCount(3);
    feedsRecyclerview.setDebugging(false);
    // The horizontal gap is 3 dp converted for screen density, for example 9 px at density 3.0;
    // the vertical gap comes from the unit_3dp dimension through SpacesItemDecoration.
    feedsRecyclerview.setRequestedHorizontalSpacing(Utils.dpToPx(getViewContext(), 3));
    feedsRecyclerview.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.unit_3dp)));
    // The library adapter wraps the injected feed adapter to lay its items out in the asymmetric
    // grid.
    feedsRecyclerview.setAdapter(new AsymmetricRecyclerViewAdapter<> (getViewContext(), feedsRecyclerview, adapter));
  }

  @Override
  public void setFeedItems(ArrayList<AsymmetricGridItem> feedItems) {
    adapter.setFeedItems(feedItems);
  }

  @Override
  public void addFeedItems(ArrayList<AsymmetricGridItem> feedItems) {
    adapter.addFeedItems(feedItems);
  }

  @Override
  public void showFeatureFeedDetails(ArrayList<Object> feedItems, int index) {
    listener.openFeaturePostDetails(feedItems, index);
  }

  @Override
  public void showErrorText(String message) {
    toastUtils.showErrorToast(feedsRecyclerview, message);
  }

  /**
   * Adds padding pixels below each item and no other offset, which makes the vertical gap between
   * grid rows.
   */
  public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public SpacesItemDecoration(int padding) {
      this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
      outRect.bottom = padding;
    }
  }

  /**
   * Reloads the featured feeds through the presenter on any broadcast it receives, without reading
   * the intent.
   */
  public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      presenter.loadFeaturedFeeds();
    }
  }
}
