/*
 * Dagger members injector for FollowingFragmentPresenter. It holds one provider for each of the
 * four injected fields and, in injectMembers, assigns each field the value returned by its
 * provider's get().
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingFragmentPresenter_MembersInjector
    implements MembersInjector<FollowingFragmentPresenter> {
  private final Provider<FollowingAdapter> followingAdapterProvider;

  private final Provider<SuggestedFollowingAdapter> suggestedFollowingAdapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public FollowingFragmentPresenter_MembersInjector(
      Provider<FollowingAdapter> followingAdapterProvider,
      Provider<SuggestedFollowingAdapter> suggestedFollowingAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.followingAdapterProvider = followingAdapterProvider;
    this.suggestedFollowingAdapterProvider = suggestedFollowingAdapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  /**
   * Passes the four providers to the constructor in the same order. Each has a different type
   * argument, so a swapped argument fails to compile.
   */
  public static MembersInjector<FollowingFragmentPresenter> create(
      Provider<FollowingAdapter> followingAdapterProvider,
      Provider<SuggestedFollowingAdapter> suggestedFollowingAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new FollowingFragmentPresenter_MembersInjector(
        followingAdapterProvider,
        suggestedFollowingAdapterProvider,
        userLoginManagerProvider,
        backendAPIProvider);
  }

  /**
   * Fields are filled in the order adapter, suggested adapter, login manager, backend provider,
   * each from one get() call per presenter.
   */
  @Override
  public void injectMembers(FollowingFragmentPresenter instance) {
    injectFollowingAdapter(instance, followingAdapterProvider.get());
    injectSuggestedFollowingAdapter(instance, suggestedFollowingAdapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * Each static inject method assigns the presenter's field directly. This works only because
   * those fields are package-private and the presenter lives in the same package.
   */
  public static void injectFollowingAdapter(
      FollowingFragmentPresenter instance, FollowingAdapter followingAdapter) {
    instance.followingAdapter = followingAdapter;
  }

  public static void injectSuggestedFollowingAdapter(
      FollowingFragmentPresenter instance,
      SuggestedFollowingAdapter suggestedFollowingAdapter) {
    instance.suggestedFollowingAdapter = suggestedFollowingAdapter;
  }

  public static void injectUserLoginManager(
      FollowingFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  /**
   * Like the other static setters, it can be called without an injector instance to set this
   * single field.
   */
  public static void injectBackendAPIProvider(
      FollowingFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
