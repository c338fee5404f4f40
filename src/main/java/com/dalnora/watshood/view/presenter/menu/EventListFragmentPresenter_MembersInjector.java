/*
 * Fills the injected fields of an EventListFragmentPresenter from Dagger providers given at
 * construction. injectMembers calls the single EventListAdapter provider four times, once per
 * adapter field, and then sets the backend provider, login manager and string utils. Whether the
 * four adapters are distinct objects depends on how that provider is bound. Each static inject
 * method assigns one field directly, which works because the presenter's fields are
 * package-private and both classes share a package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragmentPresenter_MembersInjector
    implements MembersInjector<EventListFragmentPresenter> {
  /**
   * One provider serves all four adapter fields, because they share one type and carry no
   * qualifier.
   */
  private final Provider<EventListAdapter>
      allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public EventListFragmentPresenter_MembersInjector(
      Provider<EventListAdapter>
          allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider =
        allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as its MembersInjector
   * interface.
   */
  public static MembersInjector<EventListFragmentPresenter> create(
      Provider<EventListAdapter>
          allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new EventListFragmentPresenter_MembersInjector(
        allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider,
        backendAPIProvider,
        userLoginManagerProvider,
        stringUtilsProvider);
  }

  @Override
  public void injectMembers(EventListFragmentPresenter instance) {
    // Each adapter field takes its own get() result, so an unscoped binding yields four separate
    // adapters, while a scoped one yields the same instance in all four fields.
    injectTodayEventsAdapter(
        instance,
        allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider
            .get());
    injectWeeklyEventsAdapter(
        instance,
        allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider
            .get());
    injectAllEventsAdapter(
        instance,
        allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider
            .get());
    injectMyEventsAdapter(
        instance,
        allEventsAdapterAndMyEventsAdapterAndTodayEventsAdapterAndWeeklyEventsAdapterProvider
            .get());
    // The remaining dependencies are each read once from their providers and assigned after the
    // adapters.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Being static, each of these methods sets one field on a given instance without needing an
   * injector object.
   */
  public static void injectTodayEventsAdapter(
      EventListFragmentPresenter instance, EventListAdapter todayEventsAdapter) {
    instance.todayEventsAdapter = todayEventsAdapter;
  }

  public static void injectWeeklyEventsAdapter(
      EventListFragmentPresenter instance, EventListAdapter weeklyEventsAdapter) {
    instance.weeklyEventsAdapter = weeklyEventsAdapter;
  }

  public static void injectAllEventsAdapter(
      EventListFragmentPresenter instance, EventListAdapter allEventsAdapter) {
    instance.allEventsAdapter = allEventsAdapter;
  }

  public static void injectMyEventsAdapter(
      EventListFragmentPresenter instance, EventListAdapter myEventsAdapter) {
    instance.myEventsAdapter = myEventsAdapter;
  }

  public static void injectBackendAPIProvider(
      EventListFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(
      EventListFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(
      EventListFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
