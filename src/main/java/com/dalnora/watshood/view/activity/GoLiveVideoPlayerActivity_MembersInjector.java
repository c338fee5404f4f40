/*
 * Sets the toast helper and presenter on a GoLiveVideoPlayerActivity from two Dagger providers.
 * injectMembers fetches one value from each provider and passes it to a static setter, which
 * writes the field directly. Because of that, both fields must stay non-private.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLiveVideoPlayerActivity_MembersInjector implements MembersInjector<GoLiveVideoPlayerActivity> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GoLiveVideoPlayerActivityPresenter> presenterProvider;

  public GoLiveVideoPlayerActivity_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<GoLiveVideoPlayerActivityPresenter> presenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoLiveVideoPlayerActivity> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GoLiveVideoPlayerActivityPresenter> presenterProvider) {
    return new GoLiveVideoPlayerActivity_MembersInjector(toastUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GoLiveVideoPlayerActivity instance) {
    // The toast helper is fetched before the presenter. If a provider throws, injection stops and
    // the presenter field is left unset.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectToastUtils(GoLiveVideoPlayerActivity instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPresenter(GoLiveVideoPlayerActivity instance,
      GoLiveVideoPlayerActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
