/*
 * Fills the dependency fields of a CreateRundownPostFragment from seven javax.inject Providers. It
 * follows the same pattern as the create-post injector but has no mention-text manager. The
 * constructor and create only store the providers, and injectMembers pulls one value from each in
 * a fixed order and passes it to a static setter that writes the field directly.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill any number of CreateRundownPostFragment instances, because the only state
 * it keeps is its providers.
 */
public final class CreateRundownPostFragment_MembersInjector
    implements MembersInjector<CreateRundownPostFragment> {
  /**
   * The presenter type here is CreateRundownPostFragmentPresenter, so this fragment and
   * CreatePostFragment get separate presenter bindings.
   */
  private final Provider<CreateRundownPostFragmentPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Stores the providers without checking them. A null provider shows up as a failure only when
   * injectMembers calls get() on it.
   */
  public CreateRundownPostFragment_MembersInjector(
      Provider<CreateRundownPostFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Same as the constructor, but it exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<CreateRundownPostFragment> create(
      Provider<CreateRundownPostFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new CreateRundownPostFragment_MembersInjector(
        presenterProvider,
        permissionUtilsProvider,
        toastUtilsProvider,
        imageUtilsProvider,
        mediaUtilsProvider,
        userLocationManagerProvider,
        stringUtilsProvider);
  }

  @Override
  public void injectMembers(CreateRundownPostFragment instance) {
    // Each injectMembers call invokes get() once per provider, in field order. If one throws, the
    // fields set before it remain set and the later ones are left as they were.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectPresenter(
      CreateRundownPostFragment instance,
      CreateRundownPostFragmentPresenter presenter) {
    // Direct field write, so the fragment's field must be non-private and visible within this
    // package. A null value is stored unchanged.
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(
      CreateRundownPostFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectToastUtils(
      CreateRundownPostFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(
      CreateRundownPostFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(
      CreateRundownPostFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  /**
   * Takes the same UserLocationManager type as the create-post injector, so both fragments read
   * location through that one class.
   */
  public static void injectUserLocationManager(
      CreateRundownPostFragment instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  /**
   * Last setter, and injectMembers calls it last. A field added to the fragment needs its own
   * provider, constructor and create parameter, a call in injectMembers and a setter like this
   * one.
   */
  public static void injectStringUtils(
      CreateRundownPostFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
