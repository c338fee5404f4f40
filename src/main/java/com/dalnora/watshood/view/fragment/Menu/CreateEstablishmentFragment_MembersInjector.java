/*
 * Assigns the five Dagger-injected fields of CreateEstablishmentFragment from their providers.
 * create builds the injector from the providers, and injectMembers takes one instance from each
 * provider and hands it to the matching static setter. Those setters write the fragment's
 * package-visible fields directly, which is what the fragment's constructors rely on when they
 * call inject.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEstablishmentFragment_MembersInjector implements MembersInjector<CreateEstablishmentFragment> {
  /**
   * One provider per injected field; get is called on each one at every injection, so the
   * binding's scope decides whether instances are shared.
   */
  private final Provider<CreateEstablishmentFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public CreateEstablishmentFragment_MembersInjector(
      Provider<CreateEstablishmentFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<CreateEstablishmentFragment> create(
      Provider<CreateEstablishmentFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new CreateEstablishmentFragment_MembersInjector(
        presenterProvider, toastUtilsProvider, permissionUtilsProvider, imageUtilsProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(CreateEstablishmentFragment instance) {
    // Fields are filled in the order presenter, toasts, permissions, images, media, with each
    // provider queried once per call.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null from a provider is stored
   * as it is.
   */
  public static void injectPresenter(
      CreateEstablishmentFragment instance, CreateEstablishmentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      CreateEstablishmentFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(
      CreateEstablishmentFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(
      CreateEstablishmentFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(
      CreateEstablishmentFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
