/*
 * Dagger MembersInjector that fills the three @Inject fields of SupportFragmentPresenter from one
 * Provider each. injectMembers takes a value from each Provider and hands it to a static setter,
 * which writes the presenter's field directly; this compiles only because those fields are
 * package-private and this class shares their package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragmentPresenter_MembersInjector implements MembersInjector<SupportFragmentPresenter> {
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  /**
   * Providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public SupportFragmentPresenter_MembersInjector(Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    this.backendAPIProvider = backendAPIProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SupportFragmentPresenter> create(Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    return new SupportFragmentPresenter_MembersInjector(backendAPIProvider, stringUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(SupportFragmentPresenter instance) {
    // Each call asks every Provider again, so whether presenters share an instance depends on how
    // each Provider is scoped.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * Each static setter replaces one dependency without touching the others.
   */
  public static void injectBackendAPIProvider(SupportFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectStringUtils(SupportFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(SupportFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
