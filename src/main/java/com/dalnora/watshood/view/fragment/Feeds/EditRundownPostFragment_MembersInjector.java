/*
 * Fills the dependency fields of EditRundownPostFragment from seven Providers: the presenter,
 * permission, toast, image, string and media helpers, and the user location manager. The providers
 * are captured once, through the constructor or create(). Each injectMembers call then calls get()
 * on every provider and passes the result to a static setter that writes one field. Whether
 * repeated injections share an instance depends on each provider, not on this class. The static
 * setters can also be called on their own to set a single field.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditRundownPostFragment_MembersInjector implements MembersInjector<EditRundownPostFragment> {
  /**
   * Every provider is final and set only in the constructor. get() is deferred until injectMembers
   * runs, not called at construction.
   */
  private final Provider<EditRundownPostFragmentPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public EditRundownPostFragment_MembersInjector(Provider<EditRundownPostFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * Factory that gives the same result as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<EditRundownPostFragment> create(
      Provider<EditRundownPostFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider) {
    return new EditRundownPostFragment_MembersInjector(presenterProvider, permissionUtilsProvider, toastUtilsProvider, imageUtilsProvider, userLocationManagerProvider, stringUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(EditRundownPostFragment instance) {
    // Fields are filled in this fixed order with one get() per provider. If a provider throws, the
    // fields before it stay assigned and the later ones keep their previous values. A null
    // instance fails at the first setter.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Each static setter assigns the field directly, with no null check, so a null from a provider
   * is stored as is. The fragment's fields must therefore be non-private and reachable from this
   * package.
   */
  public static void injectPresenter(EditRundownPostFragment instance,
      EditRundownPostFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(EditRundownPostFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectToastUtils(EditRundownPostFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(EditRundownPostFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectUserLocationManager(EditRundownPostFragment instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectStringUtils(EditRundownPostFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMediaUtils(EditRundownPostFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
