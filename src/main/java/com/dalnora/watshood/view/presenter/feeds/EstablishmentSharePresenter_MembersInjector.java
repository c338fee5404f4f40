/*
 * Fills the two dependency fields of an EstablishmentSharePresenter from Providers held since
 * construction: injectMembers calls get() on each and assigns the login manager first, then the
 * backend provider, through static setters that can also be called alone.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EstablishmentSharePresenter_MembersInjector implements MembersInjector<EstablishmentSharePresenter> {
  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public EstablishmentSharePresenter_MembersInjector(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<EstablishmentSharePresenter> create(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new EstablishmentSharePresenter_MembersInjector(loginManagerProvider, backendAPIProvider);
  }

  // Asks both Providers on every call; if the first get() throws, neither field changes, and if
  // the second throws, only loginManager has been set.
  @Override
  public void injectMembers(EstablishmentSharePresenter instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  // Writes the field directly with no null check, replacing any earlier value.
  public static void injectLoginManager(EstablishmentSharePresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBackendAPIProvider(EstablishmentSharePresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
