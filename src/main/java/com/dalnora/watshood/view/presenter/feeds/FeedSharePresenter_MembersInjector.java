/*
 * Sets the loginManager and backendAPIProvider fields of a FeedSharePresenter from two Providers
 * kept in final fields. injectMembers calls get() on each provider once per call, loginManager
 * first, and assigns the results through the two static inject methods, which can also be used
 * alone to set a single field.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedSharePresenter_MembersInjector implements MembersInjector<FeedSharePresenter> {
  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  /**
   * Stores the providers unchecked; nothing is resolved until injectMembers runs.
   */
  public FeedSharePresenter_MembersInjector(Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<FeedSharePresenter> create(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new FeedSharePresenter_MembersInjector(loginManagerProvider, backendAPIProvider);
  }

  @Override
  public void injectMembers(FeedSharePresenter instance) {
    // If the login manager provider throws, backendAPIProvider is left unset because it is
    // assigned second.
    injectLoginManager(instance, loginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  public static void injectLoginManager(FeedSharePresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * The second parameter is a BackendAPIProvider object, not a javax.inject.Provider, even though
   * it shares its name with the provider field.
   */
  public static void injectBackendAPIProvider(FeedSharePresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
