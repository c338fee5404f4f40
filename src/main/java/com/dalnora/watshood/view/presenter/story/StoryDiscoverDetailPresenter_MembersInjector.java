/*
 * Fills the three dependency fields of a StoryDiscoverDetailPresenter (login manager, location
 * manager and backend API provider) from providers stored at construction. injectMembers resolves
 * each provider once per call and passes the value to a static setter, which writes the
 * presenter's package-visible field directly.
 */
package com.dalnora.watshood.view.presenter.story;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryDiscoverDetailPresenter_MembersInjector implements MembersInjector<StoryDiscoverDetailPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public StoryDiscoverDetailPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<StoryDiscoverDetailPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new StoryDiscoverDetailPresenter_MembersInjector(userLoginManagerProvider, userLocationManagerProvider, backendAPIProvider);
  }

  /**
   * Each call resolves all three providers again, in field order; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(StoryDiscoverDetailPresenter instance) {
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * The setters store the given value without a null check and overwrite whatever the field held
   * before.
   */
  public static void injectUserLoginManager(StoryDiscoverDetailPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectUserLocationManager(StoryDiscoverDetailPresenter instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectBackendAPIProvider(StoryDiscoverDetailPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
