/*
 * Fills the three injected fields of FollowerRequestFragmentPresenter from Providers. The
 * constructor or create stores one Provider per dependency, and injectMembers assigns each get
 * result to the matching package-private field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerRequestFragmentPresenter_MembersInjector implements MembersInjector<FollowerRequestFragmentPresenter> {
  private final Provider<FollowerRequestAdapter> followerRequestAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  public FollowerRequestFragmentPresenter_MembersInjector(
      Provider<FollowerRequestAdapter> followerRequestAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    this.followerRequestAdapterProvider = followerRequestAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<FollowerRequestFragmentPresenter> create(
      Provider<FollowerRequestAdapter> followerRequestAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    return new FollowerRequestFragmentPresenter_MembersInjector(
        followerRequestAdapterProvider, backendAPIProvider, loginManagerProvider);
  }

  /**
   * Each call asks every Provider again, so whether instances are shared depends on each Provider.
   */
  @Override
  public void injectMembers(FollowerRequestFragmentPresenter instance) {
    instance.followerRequestAdapter = followerRequestAdapterProvider.get();
    instance.backendAPIProvider = backendAPIProvider.get();
    instance.loginManager = loginManagerProvider.get();
  }

  /**
   * Each static inject method sets one field straight from a given instance, without a Provider,
   * and leaves the other fields as they are.
   */
  public static void injectFollowerRequestAdapter(
      FollowerRequestFragmentPresenter instance,
      FollowerRequestAdapter followerRequestAdapter) {
    instance.followerRequestAdapter = followerRequestAdapter;
  }

  public static void injectBackendAPIProvider(
      FollowerRequestFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(
      FollowerRequestFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
