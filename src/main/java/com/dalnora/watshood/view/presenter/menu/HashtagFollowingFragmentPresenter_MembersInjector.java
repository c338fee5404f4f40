/*
 * Dagger members injector for HashtagFollowingFragmentPresenter. It keeps three providers and, in
 * injectMembers, sets the adapter, backend provider and login manager fields from them in that
 * order.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashtagFollowingFragmentPresenter_MembersInjector
    implements MembersInjector<HashtagFollowingFragmentPresenter> {
  /**
   * Supplies the HashTagFollowersAdapter that ends up in the presenter's followingAdapter field.
   */
  private final Provider<HashTagFollowersAdapter> followingAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public HashtagFollowingFragmentPresenter_MembersInjector(
      Provider<HashTagFollowersAdapter> followingAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.followingAdapterProvider = followingAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor in the same order.
   */
  public static MembersInjector<HashtagFollowingFragmentPresenter> create(
      Provider<HashTagFollowersAdapter> followingAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new HashtagFollowingFragmentPresenter_MembersInjector(
        followingAdapterProvider, backendAPIProvider, userLoginManagerProvider);
  }

  /**
   * Each provider's get() is called once per presenter passed in.
   */
  @Override
  public void injectMembers(HashtagFollowingFragmentPresenter instance) {
    injectFollowingAdapter(instance, followingAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * The static setters assign the fields directly, so the presenter's injected fields must stay
   * package-private and the presenter must stay in this package.
   */
  public static void injectFollowingAdapter(
      HashtagFollowingFragmentPresenter instance,
      HashTagFollowersAdapter followingAdapter) {
    instance.followingAdapter = followingAdapter;
  }

  public static void injectBackendAPIProvider(
      HashtagFollowingFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(
      HashtagFollowingFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
