/*
 * Fills the presenter and toast-helper fields of PrivateSettingsFragment from two providers stored
 * at construction. injectMembers fetches a value from each provider, presenter first, and assigns
 * it through static setters. The fragment calls this injection from its own constructor through
 * the app component.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateSettingsFragment_MembersInjector implements MembersInjector<PrivateSettingsFragment> {
  private final Provider<PrivateSettingsPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PrivateSettingsFragment_MembersInjector(
      Provider<PrivateSettingsPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PrivateSettingsFragment> create(
      Provider<PrivateSettingsPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new PrivateSettingsFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(PrivateSettingsFragment instance) {
    // Each call asks both providers again, so every fragment instance is injected on its own.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so this class must share the
   * fragment's package.
   */
  public static void injectPresenter(PrivateSettingsFragment instance,
      PrivateSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(PrivateSettingsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
