/*
 * Dagger members injector for SettingsFragmentPresenter, holding a Provider for each of its five
 * @Inject fields. create and the constructor only capture the providers, and no value is fetched
 * until injection. injectMembers asks each provider once and writes the result straight into the
 * matching package-private field. The presenter therefore has all its dependencies once its inject
 * call on the app component returns.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentPresenter_MembersInjector implements MembersInjector<SettingsFragmentPresenter> {
  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  /**
   * Providers are stored as given; create passes its arguments through in this same order.
   */
  public SettingsFragmentPresenter_MembersInjector(Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<SettingsFragmentPresenter> create(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new SettingsFragmentPresenter_MembersInjector(loginManagerProvider, backendAPIProvider, stringUtilsProvider, validationUtilsProvider, locationManagerProvider);
  }

  /**
   * Each get() happens once per call, so an unscoped provider gives each presenter its own
   * instance.
   */
  @Override
  public void injectMembers(SettingsFragmentPresenter instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectValidationUtils(instance, validationUtilsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLoginManager(SettingsFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBackendAPIProvider(SettingsFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectStringUtils(SettingsFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectValidationUtils(SettingsFragmentPresenter instance,
      ValidationUtils validationUtils) {
    instance.validationUtils = validationUtils;
  }

  public static void injectLocationManager(SettingsFragmentPresenter instance,
      UserLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
