/*
 * Injects a CreateChatGroupFragment with its presenter and its toast, permission, media and image
 * helpers. The providers are kept from construction, and each injectMembers call draws a fresh
 * value from every provider. Calling it twice on one fragment therefore replaces all five fields
 * with whatever the providers return the second time.
 */
package com.dalnora.watshood.view.fragment.messages;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChatGroupFragment_MembersInjector implements MembersInjector<CreateChatGroupFragment> {
  private final Provider<CreateChatGroupPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  /**
   * Stores the five providers without calling them, so building the injector cannot fail because a
   * dependency is unavailable.
   */
  public CreateChatGroupFragment_MembersInjector(Provider<CreateChatGroupPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CreateChatGroupFragment> create(
      Provider<CreateChatGroupPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new CreateChatGroupFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, mediaUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(CreateChatGroupFragment instance) {
    // The presenter is set before the helpers. Nothing here reads one field while setting another,
    // so the order only matters when a provider throws partway through.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Public static setters let a caller fill a single field, for instance to hand in a stub
   * presenter, without building providers for the rest.
   */
  public static void injectPresenter(CreateChatGroupFragment instance,
      CreateChatGroupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(CreateChatGroupFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(CreateChatGroupFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectMediaUtils(CreateChatGroupFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectImageUtils(CreateChatGroupFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
