/*
 * Fills six fields of a LiveFeedDetailFragment from Dagger Providers: the presenter and the toast,
 * permission, image, string and media helpers. The constructor, or the static create factory,
 * stores one Provider per dependency. injectMembers then calls get() on each Provider in a fixed
 * order and passes the result to a static inject method that assigns the matching field. The
 * static inject methods can also be called on their own to set one field without touching the
 * others.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFeedDetailFragment_MembersInjector
    implements MembersInjector<LiveFeedDetailFragment> {
  /**
   * Each Provider is kept for the injector's whole life, and get() runs once per injectMembers
   * call. Whether the fragment gets a shared object or a new one is therefore decided by the
   * Provider's binding, not by this class.
   */
  private final Provider<LiveFeedDetailFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public LiveFeedDetailFragment_MembersInjector(
      Provider<LiveFeedDetailFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * Gives the same result as calling the constructor, but returns it typed as the MembersInjector
   * interface so callers depend only on that.
   */
  public static MembersInjector<LiveFeedDetailFragment> create(
      Provider<LiveFeedDetailFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new LiveFeedDetailFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, imageUtilsProvider, stringUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(LiveFeedDetailFragment instance) {
    // If any get() throws, the fields assigned before it stay set and the later ones keep their
    // old values, leaving a partly injected fragment.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it; the fragment's field
   * must be visible from this package.
   */
  public static void injectPresenter(LiveFeedDetailFragment instance,
      LiveFeedDetailFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(LiveFeedDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(LiveFeedDetailFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(LiveFeedDetailFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(LiveFeedDetailFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMediaUtils(LiveFeedDetailFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
