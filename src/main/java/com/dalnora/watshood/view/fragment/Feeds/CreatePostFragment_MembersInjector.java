/*
 * Fills the dependency fields of a CreatePostFragment from eight javax.inject Providers, one per
 * field. The constructor and the static create factory only store the providers. Each
 * injectMembers call asks every provider for a value in a fixed order and passes it to the
 * matching static setter, which writes the fragment's field directly. The static setters need no
 * provider, so a single field can be set by hand with a ready object.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so whatever holds it can fill any number of
 * CreatePostFragment instances with one injector. It shares no state with the fragments beyond the
 * field writes.
 */
public final class CreatePostFragment_MembersInjector
    implements MembersInjector<CreatePostFragment> {
  /**
   * Read on every injectMembers call and never cached here. Whether two fragments get the same
   * presenter object depends on how this provider scopes its values.
   */
  private final Provider<CreatePostFragmentPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

  /**
   * Stores the providers as given, without null checks. A null provider surfaces only later, when
   * injectMembers calls get() on it.
   */
  public CreatePostFragment_MembersInjector(
      Provider<CreatePostFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.mentionTextManagerProvider = mentionTextManagerProvider;
  }

  /**
   * Same as calling the constructor. The return type is the MembersInjector interface, so callers
   * do not depend on this class.
   */
  public static MembersInjector<CreatePostFragment> create(
      Provider<CreatePostFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    return new CreatePostFragment_MembersInjector(
        presenterProvider,
        permissionUtilsProvider,
        toastUtilsProvider,
        imageUtilsProvider,
        mediaUtilsProvider,
        userLocationManagerProvider,
        stringUtilsProvider,
        mentionTextManagerProvider);
  }

  @Override
  public void injectMembers(CreatePostFragment instance) {
    // The providers are called one after another, in the order of the fields. If a get() throws
    // partway, the fields set before it keep their values and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMentionTextManager(instance, mentionTextManagerProvider.get());
  }

  public static void injectPresenter(
      CreatePostFragment instance, CreatePostFragmentPresenter presenter) {
    // Assigns the field directly, so the fragment's field must be visible within this package and
    // must not be private. A null argument is stored as is.
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(
      CreatePostFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectToastUtils(
      CreatePostFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(
      CreatePostFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(
      CreatePostFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectUserLocationManager(
      CreatePostFragment instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectStringUtils(
      CreatePostFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * The field receives the concrete MentionTextManagerImpl, not an interface, so the fragment's
   * field type must accept that class.
   */
  public static void injectMentionTextManager(
      CreatePostFragment instance, MentionTextManagerImpl mentionTextManager) {
    instance.mentionTextManager = mentionTextManager;
  }
}
