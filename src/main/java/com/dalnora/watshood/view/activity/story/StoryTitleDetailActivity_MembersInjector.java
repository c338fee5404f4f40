/*
 * Fills the three injectable fields of a StoryTitleDetailActivity: the image helper, the toast
 * helper and the presenter. It takes one value from each Provider and writes it straight into the
 * activity's field. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. Each static inject method can also be called on its own to set a
 * single field.
 */
package com.dalnora.watshood.view.activity.story;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryTitleDetailActivity_MembersInjector implements MembersInjector<StoryTitleDetailActivity> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<StoryTitleDetailPresenter> presenterProvider;

  public StoryTitleDetailActivity_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<StoryTitleDetailPresenter> presenterProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoryTitleDetailActivity> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<StoryTitleDetailPresenter> presenterProvider) {
    return new StoryTitleDetailActivity_MembersInjector(imageUtilsProvider, toastUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StoryTitleDetailActivity instance) {
    // Each provider is asked once per call, in the order image helper, toast helper, presenter.
    // The activity's fields must be visible to this package because the setters assign them
    // directly.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageUtils(StoryTitleDetailActivity instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectToastUtils(StoryTitleDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPresenter(StoryTitleDetailActivity instance,
      StoryTitleDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
