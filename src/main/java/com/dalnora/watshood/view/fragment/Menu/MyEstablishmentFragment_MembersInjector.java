/*
 * Supplies a MyEstablishmentFragment with its presenter and four helpers taken from Dagger
 * Providers. injectMembers calls get() once on each provider and passes the result to a static
 * setter that assigns the fragment field directly. Its dependency order (toast, image, media,
 * permission) differs from the edit fragment's injector.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEstablishmentFragment_MembersInjector implements MembersInjector<MyEstablishmentFragment> {
  /**
   * The five Providers are stored unresolved; a value is taken from each only when injectMembers
   * runs.
   */
  private final Provider<MyEstablishmentFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public MyEstablishmentFragment_MembersInjector(Provider<MyEstablishmentFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * The create factory keeps the constructor's parameter order, with permissionUtilsProvider last,
   * so callers must pass arguments in that order.
   */
  public static MembersInjector<MyEstablishmentFragment> create(
      Provider<MyEstablishmentFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider) {
    return new MyEstablishmentFragment_MembersInjector(presenterProvider, toastUtilsProvider, imageUtilsProvider, mediaUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(MyEstablishmentFragment instance) {
    // Fields are set in the order presenter, toast, image, media, permission, with one provider
    // get() per field on each injection.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * The presenter setter assigns the field directly; it does no null check, so whatever the
   * provider returns is stored as is.
   */
  public static void injectPresenter(MyEstablishmentFragment instance,
      MyEstablishmentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MyEstablishmentFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(MyEstablishmentFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(MyEstablishmentFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectPermissionUtils(MyEstablishmentFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
