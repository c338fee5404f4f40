/*
 * Fills the four injected fields of FollowHashTagFragmentPresenter from Providers. The constructor
 * or create stores one Provider per dependency, and injectMembers calls get on each and assigns
 * the result straight to the presenter's package-private fields. The static inject methods each
 * set one field from an instance that is already built.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowHashTagFragmentPresenter_MembersInjector implements MembersInjector<FollowHashTagFragmentPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<FeedDetailItemAdapter> feedsAdapterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public FollowHashTagFragmentPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<FeedDetailItemAdapter> feedsAdapterProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.feedsAdapterProvider = feedsAdapterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Same as the constructor, offered as a static entry point that takes the Providers in the same
   * order.
   */
  public static MembersInjector<FollowHashTagFragmentPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<FeedDetailItemAdapter> feedsAdapterProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new FollowHashTagFragmentPresenter_MembersInjector(
        userLoginManagerProvider, backendAPIProvider, feedsAdapterProvider, stringUtilsProvider);
  }

  /**
   * Each call asks every Provider again, so whether instances are shared across presenters depends
   * on each Provider.
   */
  @Override
  public void injectMembers(FollowHashTagFragmentPresenter instance) {
    instance.userLoginManager = userLoginManagerProvider.get();
    instance.backendAPIProvider = backendAPIProvider.get();
    instance.feedsAdapter = feedsAdapterProvider.get();
    instance.stringUtils = stringUtilsProvider.get();
  }

  /**
   * Sets only this field and leaves the other three as they are.
   */
  public static void injectUserLoginManager(
      FollowHashTagFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(
      FollowHashTagFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectFeedsAdapter(
      FollowHashTagFragmentPresenter instance, FeedDetailItemAdapter feedsAdapter) {
    instance.feedsAdapter = feedsAdapter;
  }

  public static void injectStringUtils(
      FollowHashTagFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
