/*
 * Fills RundownFragment's presenter and toastUtils fields from two providers. The constructor and
 * create only keep the providers. injectMembers calls get() on each once, presenter first, and
 * assigns the results through the static setters. Each setter can also be used alone to set a
 * single field.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownFragment_MembersInjector implements MembersInjector<RundownFragment> {
  private final Provider<RundownFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public RundownFragment_MembersInjector(
      Provider<RundownFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<RundownFragment> create(
      Provider<RundownFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new RundownFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(RundownFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(RundownFragment instance,
      RundownFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(RundownFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
