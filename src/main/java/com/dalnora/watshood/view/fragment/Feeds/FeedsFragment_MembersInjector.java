/*
 * Fills the six injected fields of a FeedsFragment from providers. create and the constructor only
 * store the providers; injectMembers then calls each provider's get once per fragment and writes
 * the results in a fixed order, presenter first and location manager last. The static inject
 * methods each set a single field directly, which works because those fields are package-visible
 * and this class is in the same package.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  private final Provider<FeedsPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  public FeedsFragment_MembersInjector(
      Provider<FeedsPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  public static MembersInjector<FeedsFragment> create(
      Provider<FeedsPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new FeedsFragment_MembersInjector(
        presenterProvider,
        toastUtilsProvider,
        permissionUtilsProvider,
        imageUtilsProvider,
        mediaUtilsProvider,
        userLocationManagerProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // get is called on every injection, so whether two fragments share an instance depends on how
    // each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
  }

  /**
   * Each static setter only assigns and makes no null check, so a provider that returns null
   * leaves the field null.
   */
  public static void injectPresenter(FeedsFragment instance, FeedsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FeedsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(FeedsFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(FeedsFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(FeedsFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectUserLocationManager(
      FeedsFragment instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }
}
