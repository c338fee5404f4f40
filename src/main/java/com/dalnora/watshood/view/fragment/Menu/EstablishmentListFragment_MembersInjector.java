/*
 * Injects the presenter and toast helper into an EstablishmentListFragment under Dagger's
 * members-injection contract. The two providers are kept from construction, and each injectMembers
 * call takes one value from each and writes it straight into the fragment's fields, so those
 * fields cannot be private.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentListFragment_MembersInjector implements MembersInjector<EstablishmentListFragment> {
  private final Provider<EstablishmentListFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public EstablishmentListFragment_MembersInjector(
      Provider<EstablishmentListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<EstablishmentListFragment> create(
      Provider<EstablishmentListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new EstablishmentListFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(EstablishmentListFragment instance) {
    // The presenter is set before the toast helper. Each call asks the providers again, so how
    // each provider is scoped decides what gets stored.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * These static setters assign one field without building an injector and do no null check.
   */
  public static void injectPresenter(EstablishmentListFragment instance,
      EstablishmentListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(EstablishmentListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
