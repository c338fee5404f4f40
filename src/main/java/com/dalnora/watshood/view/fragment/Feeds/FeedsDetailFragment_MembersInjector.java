/*
 * Sets the six injected fields of FeedsDetailFragment, which are a FeedDetailFragmentPresenter and
 * five utility objects, from providers passed at creation. injectMembers asks each provider for a
 * value once per call, starting with the presenter, and assigns the values through static setters.
 * Those setters also work on their own, so a single field can be replaced without the others.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsDetailFragment_MembersInjector implements MembersInjector<FeedsDetailFragment> {
  /**
   * These providers are held for the life of this injector and asked again on every injection, so
   * how instances are shared follows their bindings.
   */
  private final Provider<FeedDetailFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public FeedsDetailFragment_MembersInjector(Provider<FeedDetailFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  public static MembersInjector<FeedsDetailFragment> create(Provider<FeedDetailFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    return new FeedsDetailFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, imageUtilsProvider, stringUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(FeedsDetailFragment instance) {
    // No null check is made, and calling this again on the same fragment replaces every field.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Assigns the presenter field directly, which works because the field is visible within this
   * package.
   */
  public static void injectPresenter(FeedsDetailFragment instance,
      FeedDetailFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FeedsDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(FeedsDetailFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(FeedsDetailFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(FeedsDetailFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMediaUtils(FeedsDetailFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
