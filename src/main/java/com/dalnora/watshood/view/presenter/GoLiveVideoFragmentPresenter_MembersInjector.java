/*
 * Dagger members injector for GoLiveVideoFragmentPresenter. It fills the presenter's two @Inject
 * fields, the login manager and the backend API provider, from Providers held since construction.
 * The static inject methods assign the fields directly, which the presenter's package-private
 * fields allow.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLiveVideoFragmentPresenter_MembersInjector implements MembersInjector<GoLiveVideoFragmentPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public GoLiveVideoFragmentPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<GoLiveVideoFragmentPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new GoLiveVideoFragmentPresenter_MembersInjector(userLoginManagerProvider, backendAPIProvider);
  }

  @Override
  public void injectMembers(GoLiveVideoFragmentPresenter instance) {
    // The login manager is resolved before the backend API provider; each get() runs once per
    // injected presenter.
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  public static void injectUserLoginManager(GoLiveVideoFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  /**
   * Sets only the backend provider field, leaving the login manager as it was.
   */
  public static void injectBackendAPIProvider(GoLiveVideoFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
