/*
 * Fills the dependency fields of a MyEventEditFragment from six Dagger Provider objects. The
 * providers are captured once, through the constructor or create. Each call to injectMembers asks
 * every provider for a value and writes it into the matching fragment field through a static
 * setter. The static setters can also be called on their own to set a single field, which is why
 * they take the fragment as a parameter instead of using state of this class.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventEditFragment_MembersInjector implements MembersInjector<MyEventEditFragment> {
  /**
   * Each provider is held rather than its value, so a value is fetched only when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<MyEventEditFragmentPresenter> presenterProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public MyEventEditFragment_MembersInjector(
      Provider<MyEventEditFragmentPresenter> presenterProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * Returns a new injector over the same six providers without checking them; a null provider
   * fails only later, with a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<MyEventEditFragment> create(
      Provider<MyEventEditFragmentPresenter> presenterProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new MyEventEditFragment_MembersInjector(
        presenterProvider,
        dateUtilsProvider,
        imageUtilsProvider,
        toastUtilsProvider,
        permissionUtilsProvider,
        mediaUtilsProvider);
  }

  /**
   * Fields are set in a fixed order, presenter first and mediaUtils last; if one provider's get
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MyEventEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Writes straight to the field, so presenter and the other target fields in the fragment must be
   * accessible from this package, as each setter below relies on the same direct assignment.
   */
  public static void injectPresenter(MyEventEditFragment instance,
      MyEventEditFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateUtils(MyEventEditFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(MyEventEditFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectToastUtils(MyEventEditFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(MyEventEditFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectMediaUtils(MyEventEditFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
