/*
 * Dagger members injector for FollowersFragmentPresenter. It holds one provider per injected
 * field, and for each presenter passed to injectMembers it takes a value from each provider and
 * assigns it straight into the matching field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersFragmentPresenter_MembersInjector
    implements MembersInjector<FollowersFragmentPresenter> {
  private final Provider<FollowersAdapter> followersAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  public FollowersFragmentPresenter_MembersInjector(
      Provider<FollowersAdapter> followersAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    this.followersAdapterProvider = followersAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor in the same order.
   */
  public static MembersInjector<FollowersFragmentPresenter> create(
      Provider<FollowersAdapter> followersAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    return new FollowersFragmentPresenter_MembersInjector(
        followersAdapterProvider, backendAPIProvider, loginManagerProvider);
  }

  /**
   * Each provider's get() is called once per injected presenter, in the order adapter, backend
   * provider, login manager.
   */
  @Override
  public void injectMembers(FollowersFragmentPresenter instance) {
    injectFollowersAdapter(instance, followersAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The static inject methods write the presenter's fields directly, so those fields must stay
   * non-private and the presenter must stay in this package.
   */
  public static void injectFollowersAdapter(
      FollowersFragmentPresenter instance, FollowersAdapter followersAdapter) {
    instance.followersAdapter = followersAdapter;
  }

  public static void injectBackendAPIProvider(
      FollowersFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(
      FollowersFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
