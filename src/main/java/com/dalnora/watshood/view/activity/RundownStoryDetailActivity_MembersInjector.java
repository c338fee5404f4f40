/*
 * Dagger members injector for RundownStoryDetailActivity. injectMembers takes one instance from
 * each of its three providers and writes it into the activity's package-visible @Inject fields, in
 * the order imageUtils, toastUtils, presenter.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownStoryDetailActivity_MembersInjector implements MembersInjector<RundownStoryDetailActivity> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<RundownStoryDetailPresenter> presenterProvider;

  public RundownStoryDetailActivity_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<RundownStoryDetailPresenter> presenterProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RundownStoryDetailActivity> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<RundownStoryDetailPresenter> presenterProvider) {
    return new RundownStoryDetailActivity_MembersInjector(
        imageUtilsProvider, toastUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RundownStoryDetailActivity instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setters let a component set a field without building an injector; they rely on the
   * fields not being private.
   */
  public static void injectImageUtils(RundownStoryDetailActivity instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectToastUtils(RundownStoryDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPresenter(
      RundownStoryDetailActivity instance, RundownStoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
