/*
 * Fills the four injected fields of the event list presenter. It keeps one provider per field, and
 * injectMembers asks each provider for a value and assigns it through a static helper. The fields
 * are package-private, so the helpers in the same package write them directly. The static helpers
 * can also be called on their own to set a single field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCalenderEventListFragmentPresenter_MembersInjector implements MembersInjector<AppCalenderEventListFragmentPresenter> {
  /**
   * Supplies the adapter field, and get() is called on it once per injectMembers call.
   */
  private final Provider<EventListAdapter> eventAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public AppCalenderEventListFragmentPresenter_MembersInjector(
      Provider<EventListAdapter> eventAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.eventAdapterProvider = eventAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Wraps the four providers in a new injector and takes them in the same order as the
   * constructor.
   */
  public static MembersInjector<AppCalenderEventListFragmentPresenter> create(
      Provider<EventListAdapter> eventAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new AppCalenderEventListFragmentPresenter_MembersInjector(eventAdapterProvider, backendAPIProvider, userLoginManagerProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(AppCalenderEventListFragmentPresenter instance) {
    injectEventAdapter(instance, eventAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value is stored as given.
   */
  public static void injectEventAdapter(AppCalenderEventListFragmentPresenter instance,
      EventListAdapter eventAdapter) {
    instance.eventAdapter = eventAdapter;
  }

  public static void injectBackendAPIProvider(AppCalenderEventListFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(AppCalenderEventListFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(AppCalenderEventListFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
