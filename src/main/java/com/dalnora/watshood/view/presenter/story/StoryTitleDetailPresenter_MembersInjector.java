/*
 * Fills the three injectable fields of a StoryTitleDetailPresenter from providers that are handed
 * in at construction. create and the constructor only store the providers. Each call to
 * injectMembers asks every provider for a value and writes it through the matching static inject
 * method, in the order login manager, location manager, backend provider. The static inject
 * methods can also be called on their own to set one field on an existing presenter, so those
 * fields must be reachable from this package.
 */
package com.dalnora.watshood.view.presenter.story;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryTitleDetailPresenter_MembersInjector implements MembersInjector<StoryTitleDetailPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public StoryTitleDetailPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<StoryTitleDetailPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new StoryTitleDetailPresenter_MembersInjector(
        userLoginManagerProvider, userLocationManagerProvider, backendAPIProvider);
  }

  @Override
  public void injectMembers(StoryTitleDetailPresenter instance) {
    // get is called on every injection, so whether presenters share one instance depends on how
    // each provider was bound, not on this class.
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  public static void injectUserLoginManager(StoryTitleDetailPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectUserLocationManager(StoryTitleDetailPresenter instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectBackendAPIProvider(StoryTitleDetailPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
