/*
 * Dagger MembersInjector for the menu presenter: it holds one Provider for each of the presenter's
 * six injected fields and, when injectMembers runs, assigns a fresh value from each Provider to
 * the matching field. create is a static factory that only forwards its arguments to the
 * constructor. Each static inject method sets just one field, so the fields can also be assigned
 * one at a time. These assignments work only because the presenter's fields are package-private
 * and both classes share a package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so a component can fill an existing presenter instead of
 * building a new one.
 */
public final class MenuListFragmentPresenter_MembersInjector implements MembersInjector<MenuListFragmentPresenter> {
  /**
   * Each Provider is stored as given, and get is called on it only during injectMembers, so every
   * injection asks the Provider again.
   */
  private final Provider<MenuListFollowerRequestListAdapter> menuListFollowerRequestListAdapterProvider;

  private final Provider<MenuListFollowersListAdapter> menuListFollowerListAdapterProvider;

  private final Provider<MenuListFollowingListAdapter> menuListFollowingListAdapterProvider;

  private final Provider<MenuListUpcomingEventListAdapter> menuListUpcomingEventAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  /**
   * The arguments are taken in the same order as the presenter's injected fields, and that order
   * must match any caller that passes them by position.
   */
  public MenuListFragmentPresenter_MembersInjector(
      Provider<MenuListFollowerRequestListAdapter> menuListFollowerRequestListAdapterProvider,
      Provider<MenuListFollowersListAdapter> menuListFollowerListAdapterProvider,
      Provider<MenuListFollowingListAdapter> menuListFollowingListAdapterProvider,
      Provider<MenuListUpcomingEventListAdapter> menuListUpcomingEventAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    this.menuListFollowerRequestListAdapterProvider = menuListFollowerRequestListAdapterProvider;
    this.menuListFollowerListAdapterProvider = menuListFollowerListAdapterProvider;
    this.menuListFollowingListAdapterProvider = menuListFollowingListAdapterProvider;
    this.menuListUpcomingEventAdapterProvider = menuListUpcomingEventAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Forwards its six arguments unchanged to the constructor, with no checks on them.
   */
  public static MembersInjector<MenuListFragmentPresenter> create(
      Provider<MenuListFollowerRequestListAdapter> menuListFollowerRequestListAdapterProvider,
      Provider<MenuListFollowersListAdapter> menuListFollowerListAdapterProvider,
      Provider<MenuListFollowingListAdapter> menuListFollowingListAdapterProvider,
      Provider<MenuListUpcomingEventListAdapter> menuListUpcomingEventAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    return new MenuListFragmentPresenter_MembersInjector(menuListFollowerRequestListAdapterProvider, menuListFollowerListAdapterProvider, menuListFollowingListAdapterProvider, menuListUpcomingEventAdapterProvider, backendAPIProvider, loginManagerProvider);
  }

  /**
   * Calls get on each Provider in field order and assigns the result, overwriting any value the
   * field already held.
   */
  @Override
  public void injectMembers(MenuListFragmentPresenter instance) {
    // Whatever the Provider returns is assigned as is; this method checks nothing, so a null from
    // a Provider is stored as null.
    injectMenuListFollowerRequestListAdapter(instance, menuListFollowerRequestListAdapterProvider.get());
    injectMenuListFollowerListAdapter(instance, menuListFollowerListAdapterProvider.get());
    injectMenuListFollowingListAdapter(instance, menuListFollowingListAdapterProvider.get());
    injectMenuListUpcomingEventAdapter(instance, menuListUpcomingEventAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Writes the field directly, with no check, so a second call simply replaces the earlier
   * adapter.
   */
  public static void injectMenuListFollowerRequestListAdapter(
      MenuListFragmentPresenter instance,
      MenuListFollowerRequestListAdapter menuListFollowerRequestListAdapter) {
    instance.menuListFollowerRequestListAdapter = menuListFollowerRequestListAdapter;
  }

  public static void injectMenuListFollowerListAdapter(
      MenuListFragmentPresenter instance, MenuListFollowersListAdapter menuListFollowerListAdapter) {
    instance.menuListFollowerListAdapter = menuListFollowerListAdapter;
  }

  public static void injectMenuListFollowingListAdapter(
      MenuListFragmentPresenter instance,
      MenuListFollowingListAdapter menuListFollowingListAdapter) {
    instance.menuListFollowingListAdapter = menuListFollowingListAdapter;
  }

  public static void injectMenuListUpcomingEventAdapter(
      MenuListFragmentPresenter instance,
      MenuListUpcomingEventListAdapter menuListUpcomingEventAdapter) {
    instance.menuListUpcomingEventAdapter = menuListUpcomingEventAdapter;
  }

  /**
   * The parameter shares its name with the Provider field, but this static method only sees the
   * value it is passed.
   */
  public static void injectBackendAPIProvider(MenuListFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  /**
   * This is the last of the six field writes that injectMembers makes.
   */
  public static void injectLoginManager(MenuListFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
