/*
 * Sets VideoViewActivity's only injected field, the toast helper, from a Dagger provider.
 * injectMembers asks the provider for an instance on every call and assigns it through the static
 * injectToastUtils, which relies on the field's package-private access.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class VideoViewActivity_MembersInjector implements MembersInjector<VideoViewActivity> {
  private final Provider<ToastUtils> toastUtilsProvider;

  public VideoViewActivity_MembersInjector(Provider<ToastUtils> toastUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<VideoViewActivity> create(Provider<ToastUtils> toastUtilsProvider) {
    return new VideoViewActivity_MembersInjector(toastUtilsProvider);
  }

  @Override
  public void injectMembers(VideoViewActivity instance) {
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectToastUtils(
      VideoViewActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
