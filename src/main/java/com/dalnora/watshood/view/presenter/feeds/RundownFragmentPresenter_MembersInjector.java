/*
 * Dagger MembersInjector that fills the adapter, backend API provider and login manager fields of
 * a RundownFragmentPresenter. It holds three providers and calls none of them until injectMembers,
 * which takes one value from each and hands it to the matching static setter. The presenter's
 * constructor runs injection through the application component, so these fields are set before
 * init uses them. Each setter assigns one package-visible field with no check.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownFragmentPresenter_MembersInjector
    implements MembersInjector<RundownFragmentPresenter> {
  private final Provider<RundownAdapter> adapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public RundownFragmentPresenter_MembersInjector(
      Provider<RundownAdapter> adapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<RundownFragmentPresenter> create(
      Provider<RundownAdapter> adapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new RundownFragmentPresenter_MembersInjector(
        adapterProvider, backendAPIProvider, userLoginManagerProvider);
  }

  /**
   * Calls get() on each of the three providers once per instance. No setter depends on another, so
   * the order of these calls does not matter.
   */
  @Override
  public void injectMembers(RundownFragmentPresenter instance) {
    injectAdapter(instance, adapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * Plain field assignment. The presenter calls setListener on this adapter in init, so it must be
   * filled first.
   */
  public static void injectAdapter(RundownFragmentPresenter instance, RundownAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBackendAPIProvider(
      RundownFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(
      RundownFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
