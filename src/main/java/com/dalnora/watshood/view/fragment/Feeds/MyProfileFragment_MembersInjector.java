/*
 * Fills five fields of a MyProfileFragment from Dagger Providers: the presenter and the toast,
 * permission, image and media helpers. The constructor or create stores one Provider per
 * dependency. injectMembers then calls get() on each in a fixed order and passes every result to a
 * static inject method that writes the field directly. The inject methods can also be used one at
 * a time to set a single field.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  /**
   * Each Provider is held for the injector's life, and get() is called again on every
   * injectMembers call. Whether the fragment receives a shared or a fresh instance depends on the
   * binding behind the Provider.
   */
  private final Provider<MyProfileFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public MyProfileFragment_MembersInjector(
      Provider<MyProfileFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfileFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, imageUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // If a get() throws, the fields set earlier stay set and the remaining fields keep their
    // previous values.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Assigns without a null check, so null clears the field; the field must be visible from this
   * package.
   */
  public static void injectPresenter(MyProfileFragment instance,
      MyProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MyProfileFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(MyProfileFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(MyProfileFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(MyProfileFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
