/*
 * Fills the seven dependency fields of a MyEventFragment from Dagger Provider objects that are
 * held since construction. injectMembers fetches one value from each provider in turn and hands it
 * to a static setter that writes the field; the setters can also be used alone to fill a single
 * field. Unlike the edit-screen injector, this one also supplies a StringUtils value. Its
 * constructor and create take the providers in a different order (presenter, toast, date, string,
 * image, media, permission), so arguments must follow that order.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventFragment_MembersInjector implements MembersInjector<MyEventFragment> {
  /**
   * Only the providers are stored; the values they return are fetched at injection time, once for
   * each call to injectMembers.
   */
  private final Provider<MyEventFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public MyEventFragment_MembersInjector(
      Provider<MyEventFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * Builds an injector without checking its arguments; a null provider surfaces as a
   * NullPointerException only when injectMembers first runs.
   */
  public static MembersInjector<MyEventFragment> create(
      Provider<MyEventFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new MyEventFragment_MembersInjector(
        presenterProvider,
        toastUtilsProvider,
        dateUtilsProvider,
        stringUtilsProvider,
        imageUtilsProvider,
        mediaUtilsProvider,
        permissionUtilsProvider);
  }

  /**
   * Presenter is set first and permissionUtils last; an exception from one provider leaves every
   * later field of the fragment unset.
   */
  @Override
  public void injectMembers(MyEventFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectPresenter(MyEventFragment instance,
      MyEventFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MyEventFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectDateUtils(MyEventFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  /**
   * Assigns the fragment field directly, so the field must stay accessible from this package; the
   * same holds for each setter in this class.
   */
  public static void injectStringUtils(MyEventFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(MyEventFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(MyEventFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectPermissionUtils(MyEventFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
