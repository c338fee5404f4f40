/*
 * Dagger members injector for PrivateSettingsPresenter. It holds one Provider per @Inject field,
 * and in injectMembers it takes a value from each provider and writes it straight into the
 * presenter's package-private fields.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateSettingsPresenter_MembersInjector implements MembersInjector<PrivateSettingsPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public PrivateSettingsPresenter_MembersInjector(Provider<UserLoginManager> userLoginManagerProvider, Provider<BackendAPIProvider> backendAPIProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<PrivateSettingsPresenter> create(Provider<UserLoginManager> userLoginManagerProvider, Provider<BackendAPIProvider> backendAPIProvider) {
    return new PrivateSettingsPresenter_MembersInjector(userLoginManagerProvider, backendAPIProvider);
  }

  /**
   * Fields are filled in declaration order, login manager first. Each provider is asked once per
   * call, so whether instances are shared depends on the provider's scope.
   */
  @Override
  public void injectMembers(PrivateSettingsPresenter instance) {
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * Static so a component can set this single field without building an injector instance.
   */
  public static void injectUserLoginManager(PrivateSettingsPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(PrivateSettingsPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
