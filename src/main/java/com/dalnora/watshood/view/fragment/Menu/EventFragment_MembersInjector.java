/*
 * Fills an EventFragment's six injected dependencies under Dagger's members-injection contract:
 * its presenter and the toast, date, image, media and permission helpers. The injector stores one
 * provider per dependency from create or the constructor. injectMembers asks each provider once
 * per call and assigns the result directly to the matching fragment field, so those fields cannot
 * be private and stay null until injection runs.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public EventFragment_MembersInjector(Provider<EventFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * The factory takes the same argument order as the constructor. Every provider has a distinct
   * type, so the compiler rejects a mismatched order.
   */
  public static MembersInjector<EventFragment> create(
      Provider<EventFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider) {
    return new EventFragment_MembersInjector(presenterProvider, toastUtilsProvider, dateUtilsProvider, imageUtilsProvider, mediaUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // No assignment depends on another, and the fragment has all six fields set only once this
    // call returns.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * These static setters assign a single field with no null check, for code that supplies one
   * dependency itself rather than through a provider.
   */
  public static void injectPresenter(EventFragment instance, EventFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(EventFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectDateUtils(EventFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(EventFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(EventFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectPermissionUtils(EventFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
