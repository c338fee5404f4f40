/*
 * Shows a list of establishments for either the user's own profile or another user given by id and
 * key, with the presenter supplying the adapter through setFavoriteEstablishmentRecyclerView. The
 * layout is inflated once per fragment instance, and that first onCreateView also starts the
 * presenter, registers a local broadcast receiver and wires pull-to-refresh. A refresh swipe and
 * an UPDATE_ESTABLISHMENT_LIST_BROADCAST both end in presenter.refreshLst. Toasts appear over the
 * inflated view, while progress and opening an establishment go through the host listener. The
 * receiver is unregistered in onDestroy or onDetach, whichever runs first.
 */
package com.dalnora.watshood.view.fragment.Menu;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.listeners.menu.EstablishmentListFragmentListener;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.views.menu.UserLikedEstablishmentFragmentView;

import javax.inject.Inject;

public class UserLikedEstablishmentFragment extends Fragment
    implements UserLikedEstablishmentFragmentView {
  @Inject UserLikedEstablishmentFragmentPresenter presenter;
  @Inject ToastUtils toastUtils;
  private EstablishmentListFragmentListener listener;

  @BindView(R.id.favorite_establishment_recyclerview)
  RecyclerView favoriteEstablishmentRecyclerView;

  @BindView(R.id.swiperefresh)
  SwipeRefreshLayout refreshLayout;

  private View fragmentView;
  private UpdateEstablishmentListBroadcastReceiver receiver;
  /**
   * Chooses which presenter init runs. userId and userKey are read only when this is false.
   */
  private boolean isMyProfile = false;
  private int userId;
  private String userKey;

  /**
   * Own-profile form: userId and userKey keep their defaults and are never passed on.
   */
  public UserLikedEstablishmentFragment(EstablishmentListFragmentListener listener) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.isMyProfile = true;
    this.listener = listener;
  }
  public UserLikedEstablishmentFragment(EstablishmentListFragmentListener listener, int userId, String userKey) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.isMyProfile = false;
    this.userId = userId;
    this.userKey = userKey;
    this.listener = listener;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // On later calls the stored view is returned unchanged. The bindings stay the same, and
    // presenter init, receiver registration and listener setup run only on the first call.
    if (fragmentView == null) {
      fragmentView =
          inflater.inflate(R.layout.fragment_user_liked_establishment, container, false);
      ButterKnife.bind(this, fragmentView);

      if (isMyProfile) {
        presenter.init(this);
      } else {
        presenter.init(this, userId, userKey);
      }

      initializeBroadcastReceiver();
      initializeListeners();
    }

    return fragmentView;
  }

  @Override
  public Context getViewContext() {
    Activity ctx = this.getActivity();
    return ctx != null ? ctx : WatshoodApplication.getInstance().getApplicationContext();
  }


  private void initializeListeners() {

    refreshLayout.setOnRefreshListener(
            () -> {
              // The swipe spinner is hidden immediately rather than when the reload finishes. The
              // reload itself is left to the presenter.
              refreshLayout.setRefreshing(false);
              presenter.refreshLst();
            });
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

  @Override
  public void openFavoriteEstablishment(EstablishmentItem establishmentItem) {
    listener.goToOtherEstablishmentFragment(establishmentItem);
  }

  @Override
  public void setFavoriteEstablishmentRecyclerView(EstablishmentListAdapter adapter) {
    adapter.setContext(getViewContext());
    // The adapter gets its context and this flag before it is attached, so its first bind sees
    // them.
    adapter.setEstablishedEstablishment(false);

    favoriteEstablishmentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));

    favoriteEstablishmentRecyclerView.setAdapter(adapter);
  }

  long delay = 1000;
  long last_text_edit = 0;
  Handler handler = new Handler();

  private void reloadData() {
    presenter.refreshLst();
  }

  @Override
  public void onDestroy() {
    // Both onDestroy and onDetach unregister. The null check, plus clearing receiver, makes
    // whichever runs second do nothing.
    unRegisterBroadCastReciever();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }


  @Override
  public void onDetach() {
    unRegisterBroadCastReciever();
    super.onDetach();
  }

  public void initializeBroadcastReceiver() {
    receiver = new UpdateEstablishmentListBroadcastReceiver();
    registerBroadCastReciever();
  }

  private void registerBroadCastReciever() {
    if (receiver != null) {
      // The receiver is registered on the application context's LocalBroadcastManager, so only
      // in-process broadcasts with this action reach it. Unregistering must use that same manager.
      LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext())
          .registerReceiver(receiver, new IntentFilter("UPDATE_ESTABLISHMENT_LIST_BROADCAST"));
    }
  }

  private void unRegisterBroadCastReciever() {
    if (receiver != null) {
      LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext())
          .unregisterReceiver(receiver);
      // Clearing the field marks the receiver as unregistered for any later call.
      receiver = null;
    }
  }

  /**
   * Ignores the intent's contents and reloads the whole list through the presenter whenever the
   * action arrives. LocalBroadcastManager delivers the broadcast on the main thread.
   */
  public class UpdateEstablishmentListBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      reloadData();
    }
  }
}
