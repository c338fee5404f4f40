/*
 * Injects this activity's four @Inject fields by taking one instance from each Provider and
 * assigning it directly to the package-private field. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs. injectMembers calls the four static
 * setters in a fixed order: image, toast and date utilities, then the presenter. Each static
 * setter can also be called alone to set a single field. The fields must stay non-private for
 * these direct assignments to compile.
 */
package com.dalnora.watshood.view.activity.story;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryDiscoverDetailActivity_MembersInjector implements MembersInjector<StoryDiscoverDetailActivity> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StoryDiscoverDetailPresenter> presenterProvider;

  public StoryDiscoverDetailActivity_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<StoryDiscoverDetailPresenter> presenterProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoryDiscoverDetailActivity> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StoryDiscoverDetailPresenter> presenterProvider) {
    return new StoryDiscoverDetailActivity_MembersInjector(imageUtilsProvider, toastUtilsProvider, dateUtilsProvider, presenterProvider);
  }

  /**
   * Calls get on each provider once per injection; whether that returns a new or a shared instance
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(StoryDiscoverDetailActivity instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageUtils(StoryDiscoverDetailActivity instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectToastUtils(StoryDiscoverDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectDateUtils(StoryDiscoverDetailActivity instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectPresenter(StoryDiscoverDetailActivity instance,
      StoryDiscoverDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
