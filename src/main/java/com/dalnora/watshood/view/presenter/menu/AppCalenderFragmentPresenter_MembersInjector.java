/*
 * Fills the calendar presenter's five injected fields from four providers. One provider of the
 * list adapter type serves both the today and the upcoming adapter fields, while the login
 * manager, backend provider and date utilities each have their own. injectMembers requests a value
 * for each field and assigns it through a static helper that writes the package-private field
 * directly.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCalenderFragmentPresenter_MembersInjector implements MembersInjector<AppCalenderFragmentPresenter> {
  /**
   * Serves both adapter fields, and get() is called on it once for each of them.
   */
  private final Provider<AppCalenderEventListAdapter> todayEventsAdapterAndUpcomingEventsAdapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Takes the providers in the order in which injectMembers uses them.
   */
  public AppCalenderFragmentPresenter_MembersInjector(
      Provider<AppCalenderEventListAdapter> todayEventsAdapterAndUpcomingEventsAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider, Provider<DateUtils> dateUtilsProvider) {
    this.todayEventsAdapterAndUpcomingEventsAdapterProvider = todayEventsAdapterAndUpcomingEventsAdapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Wraps the four providers in a new injector, in the same order as the constructor.
   */
  public static MembersInjector<AppCalenderFragmentPresenter> create(
      Provider<AppCalenderEventListAdapter> todayEventsAdapterAndUpcomingEventsAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider, Provider<DateUtils> dateUtilsProvider) {
    return new AppCalenderFragmentPresenter_MembersInjector(todayEventsAdapterAndUpcomingEventsAdapterProvider, userLoginManagerProvider, backendAPIProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(AppCalenderFragmentPresenter instance) {
    injectTodayEventsAdapter(instance, todayEventsAdapterAndUpcomingEventsAdapterProvider.get());
    injectUpcomingEventsAdapter(instance, todayEventsAdapterAndUpcomingEventsAdapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectTodayEventsAdapter(AppCalenderFragmentPresenter instance,
      AppCalenderEventListAdapter todayEventsAdapter) {
    instance.todayEventsAdapter = todayEventsAdapter;
  }

  /**
   * Writes the second adapter field; it is fed by the same provider as the today adapter.
   */
  public static void injectUpcomingEventsAdapter(AppCalenderFragmentPresenter instance,
      AppCalenderEventListAdapter upcomingEventsAdapter) {
    instance.upcomingEventsAdapter = upcomingEventsAdapter;
  }

  public static void injectUserLoginManager(AppCalenderFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(AppCalenderFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  /**
   * Assigns the date utilities that the presenter uses to classify events and to fill its date
   * header.
   */
  public static void injectDateUtils(AppCalenderFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
