/*
 * Displays the followers of a hashtag with a count line and pull-to-refresh, and acts as the view
 * for a presenter. The constructor fills the injected presenter and toast helper. onCreateView
 * inflates and binds the layout once and hands the fragment to the presenter. The presenter then
 * calls back to install its adapter, set the count, show messages and toggle progress. Progress is
 * shown through the listener passed at construction, not by the fragment itself.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowerFragmentListener;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;
import com.dalnora.watshood.view.views.menu.HashtagFollowersFragmentView;

import javax.inject.Inject;

public class HashtagFollowersFragment extends Fragment implements HashtagFollowersFragmentView {

  @Inject
  HashtagFollowingFragmentPresenter presenter;

  @Inject
  ToastUtils toastUtils;

  @BindView(R.id.follower_recyclerview)
  RecyclerView followersRecyclerview;

  @BindView(R.id.followers_count_text)
  TextView followersCount;

  @BindView(R.id.swiperefresh)
  SwipeRefreshLayout refreshLayout;

  private View fragmentView;
  private FollowerFragmentListener listener;

  public HashtagFollowersFragment(FollowerFragmentListener listener) {
    // Injection runs here, before any view is created, so presenter and toastUtils are set by the
    // time onCreateView uses them.
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The inflated view is cached, so later calls return the same view without rebinding,
    // re-initialising the presenter or adding another refresh listener.
    if (fragmentView == null) {
      fragmentView = inflater.inflate(R.layout.fragment_hashtag_followers, container, false);

      ButterKnife.bind(this, fragmentView);

      presenter.init(this);

      refreshLayout.setOnRefreshListener(
          () -> {
            // The swipe spinner stops at once, and any loading feedback comes through
            // showProgressBar instead.
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
          }
      );
    }

    return fragmentView;
  }

  @Override
  public void setupFollowersRecyclerView(HashTagFollowersAdapter adapter){
    adapter.setContext(getViewContext());
    followersRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
    followersRecyclerview.setAdapter(adapter);
  }

  @Override
  public Context getViewContext() {
    // getActivity returns null while the fragment is detached, so the application context is used
    // as a fallback.
    Activity activity = getActivity();

    if (activity != null) {
      return activity;
    } else {
      return WatshoodApplication.getInstance().getApplicationContext();
    }
  }

  @Override
  public void setFollowerCount(int count) {
    followersCount.setText(getString(R.string.menu_following_count, count));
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
}
