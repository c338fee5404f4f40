/*
 * Supplies a MyEstablishmentEditFragment with its presenter and four utility helpers taken from
 * Dagger Providers. injectMembers pulls one value from each provider and passes it to a static
 * setter that writes the fragment field directly. Since the setters assign fields from outside the
 * class, those fields cannot be private.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEstablishmentEditFragment_MembersInjector implements MembersInjector<MyEstablishmentEditFragment> {
  /**
   * One Provider is kept per dependency, and get() is called on it at each injection rather than
   * once when the injector is built.
   */
  private final Provider<MyEstablishmentEditFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public MyEstablishmentEditFragment_MembersInjector(Provider<MyEstablishmentEditFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * The create factory takes its arguments in the same order as the constructor and passes them
   * straight through.
   */
  public static MembersInjector<MyEstablishmentEditFragment> create(
      Provider<MyEstablishmentEditFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    return new MyEstablishmentEditFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, imageUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(MyEstablishmentEditFragment instance) {
    // Injection runs in the order presenter, toast, permission, image, media, and each step calls
    // its provider's get() once.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * The static setters can also be used on their own to set a single field, for example to put in
   * a replacement presenter.
   */
  public static void injectPresenter(MyEstablishmentEditFragment instance,
      MyEstablishmentEditFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MyEstablishmentEditFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(MyEstablishmentEditFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(MyEstablishmentEditFragment instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(MyEstablishmentEditFragment instance,
      MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
