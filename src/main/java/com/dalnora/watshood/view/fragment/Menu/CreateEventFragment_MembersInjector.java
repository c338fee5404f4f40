/*
 * Fills the injected fields of the event-creation fragment from Dagger providers. create wraps
 * seven providers in an injector, and injectMembers takes one value from each provider per call
 * and assigns it through a static helper. The helpers write the fragment's package-private fields
 * directly, which is why this class lives in the same package. Each helper can also set a single
 * field without building an injector.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventFragment_MembersInjector implements MembersInjector<CreateEventFragment> {

  /**
   * One provider per injected field of the fragment, fixed at construction and never replaced.
   */
  private final Provider<CreateEventFragmentPresenter> presenterProvider;
  private final Provider<ToastUtils> toastUtilsProvider;
  private final Provider<StringUtils> stringUtilsProvider;
  private final Provider<DateUtils> dateUtilsProvider;
  private final Provider<ImageUtils> imageUtilsProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;
  private final Provider<MediaUtils> mediaUtilsProvider;

  public CreateEventFragment_MembersInjector(
      Provider<CreateEventFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * Static factory that only forwards the providers to the constructor, in the same order.
   */
  public static MembersInjector<CreateEventFragment> create(
      Provider<CreateEventFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    return new CreateEventFragment_MembersInjector(
        presenterProvider, toastUtilsProvider, stringUtilsProvider, dateUtilsProvider, imageUtilsProvider, permissionUtilsProvider, mediaUtilsProvider);
    }

  /**
   * Each call asks every provider for a value again; whether the fragment gets a shared or new
   * instance depends on how each provider is scoped. Fields are set in a fixed order, presenter
   * first.
   */
  @Override public void injectMembers(CreateEventFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    }

  /**
   * A plain field write with no null check, so a null value is stored as is.
   */
  public static void injectPresenter(CreateEventFragment instance, CreateEventFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(CreateEventFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectStringUtils(CreateEventFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectDateUtils(CreateEventFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(CreateEventFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectPermissionUtils(CreateEventFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectMediaUtils(CreateEventFragment instance, MediaUtils mediaUtils) {
    // Like the other helpers, it overwrites any earlier value without checking it.
    instance.mediaUtils = mediaUtils;
  }
}
