/*
 * Injects a CreatePostActivity's presenter, media, toast and image helpers from four Dagger
 * providers. The constructor only stores the providers, and nothing is fetched until injectMembers
 * runs. That method pulls one value from each provider and hands it to the matching static setter.
 * The setters assign straight to the activity's fields, so those fields must stay visible to this
 * package.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.CreatePostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<CreatePostPresenter> presenterProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public CreatePostActivity_MembersInjector(Provider<CreatePostPresenter> presenterProvider,
      Provider<MediaUtils> mediaUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CreatePostActivity> create(
      Provider<CreatePostPresenter> presenterProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    // This factory adds nothing beyond the constructor, so either path yields the same injector.
    return new CreatePostActivity_MembersInjector(presenterProvider, mediaUtilsProvider, toastUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // The presenter is set first, and all four assignments finish before injectMembers returns.
    // The activity should not rely on any of these fields until this call completes.
    injectPresenter(instance, presenterProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectPresenter(CreatePostActivity instance,
      CreatePostPresenter presenter) {
    // The static setters let a single field be replaced on its own, for example with a different
    // instance, without touching the other three.
    instance.presenter = presenter;
  }

  public static void injectMediaUtils(CreatePostActivity instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectToastUtils(CreatePostActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(CreatePostActivity instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
