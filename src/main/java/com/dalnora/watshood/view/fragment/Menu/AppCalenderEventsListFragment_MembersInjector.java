/*
 * Fills the presenter and toastUtils fields of AppCalenderEventsListFragment from two providers.
 * The constructor and create only hold the providers. injectMembers asks each provider for a value
 * at call time, presenter first and then toast utilities. The static helpers assign the fields
 * directly, so each can also be used on its own.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCalenderEventsListFragment_MembersInjector
    implements MembersInjector<AppCalenderEventsListFragment> {
  private final Provider<AppCalenderEventListFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public AppCalenderEventsListFragment_MembersInjector(
      Provider<AppCalenderEventListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<AppCalenderEventsListFragment> create(
      Provider<AppCalenderEventListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new AppCalenderEventsListFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(AppCalenderEventsListFragment instance) {
    // Each call resolves both providers again, so injecting twice may yield different objects,
    // depending on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(AppCalenderEventsListFragment instance,
      AppCalenderEventListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(AppCalenderEventsListFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
