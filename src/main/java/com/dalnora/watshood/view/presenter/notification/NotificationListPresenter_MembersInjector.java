/*
 * Dagger members injector for NotificationListPresenter. It keeps one Provider for each of the
 * presenter's four @Inject fields. injectMembers calls each provider's get once and writes the
 * value straight into the matching package-private field, which this class can reach because it
 * sits in the same package.
 */
package com.dalnora.watshood.view.presenter.notification;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListPresenter_MembersInjector implements MembersInjector<NotificationListPresenter> {

  private final Provider<NotificationListAdapter> adapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public NotificationListPresenter_MembersInjector(Provider<NotificationListAdapter> adapterProvider, Provider<UserLoginManager> userLoginManagerProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider) {
    this.adapterProvider = adapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<NotificationListPresenter> create(Provider<NotificationListAdapter> adapterProvider, Provider<UserLoginManager> userLoginManagerProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider) {
    // Static factory that does exactly what the constructor does.
    return new NotificationListPresenter_MembersInjector(adapterProvider, userLoginManagerProvider, backendAPIProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationListPresenter instance) {
    // Sets all four fields in a fixed order, calling each provider once per injected instance;
    // fields already set on the instance are overwritten.
    injectAdapter(instance, adapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Each static setter injects a single field without a full injector, simply overwriting it, so
   * calling one twice keeps the last value.
   */
  public static void injectAdapter(NotificationListPresenter instance, NotificationListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUserLoginManager(NotificationListPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(NotificationListPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectStringUtils(NotificationListPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
