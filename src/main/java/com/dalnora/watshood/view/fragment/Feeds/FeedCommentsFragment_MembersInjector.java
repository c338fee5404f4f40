/*
 * Fills the six injected fields of FeedCommentsFragment from the providers it holds. create wraps
 * the providers in a new injector. injectMembers calls get() on each provider once per call,
 * starting with the presenter, and stores each value through a static setter. The setters assign
 * the fields directly because the fields are package-private, and they can also be called one at a
 * time, for example to set one dependency by hand.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCommentsFragment_MembersInjector implements MembersInjector<FeedCommentsFragment> {
  /**
   * The providers are final and are read on every injectMembers call, so whether two fragments
   * share an instance depends on how each provider is bound.
   */
  private final Provider<FeedCommentsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public FeedCommentsFragment_MembersInjector(Provider<FeedCommentsFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  public static MembersInjector<FeedCommentsFragment> create(Provider<FeedCommentsFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    return new FeedCommentsFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, imageUtilsProvider, stringUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(FeedCommentsFragment instance) {
    // Each get() result goes straight into its field without a null check, and a repeated call
    // replaces earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value.
   */
  public static void injectPresenter(FeedCommentsFragment instance,
      FeedCommentsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FeedCommentsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(FeedCommentsFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(FeedCommentsFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(FeedCommentsFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMediaUtils(FeedCommentsFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
