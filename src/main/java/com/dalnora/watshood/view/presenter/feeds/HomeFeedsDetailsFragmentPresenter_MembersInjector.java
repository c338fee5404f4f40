/*
 * Fills a HomeFeedsDetailsFragmentPresenter's four dependency fields from Dagger providers. The
 * injector keeps one Provider per dependency. injectMembers calls get() on each provider and
 * passes the result to the matching static inject method, which writes the presenter's field
 * directly. Those fields must therefore stay non-private and visible from this package. The static
 * methods can also be called alone to set a single field, and create is a factory equal to calling
 * the constructor.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeFeedsDetailsFragmentPresenter_MembersInjector
    implements MembersInjector<HomeFeedsDetailsFragmentPresenter> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that gives a new
   * object or a shared one depends on the provider's binding, not on this class.
   */
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<HomeFeedsDetailsAdapter> adapterProvider;

  public HomeFeedsDetailsFragmentPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<HomeFeedsDetailsAdapter> adapterProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeFeedsDetailsFragmentPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<HomeFeedsDetailsAdapter> adapterProvider) {
    return new HomeFeedsDetailsFragmentPresenter_MembersInjector(
        userLoginManagerProvider, backendAPIProvider, stringUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeFeedsDetailsFragmentPresenter instance) {
    // Each get() runs before its assignment, so a null instance lets the first provider run and
    // then fails with a NullPointerException inside injectUserLoginManager, leaving no field set.
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectUserLoginManager(
      HomeFeedsDetailsFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(
      HomeFeedsDetailsFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectStringUtils(
      HomeFeedsDetailsFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectAdapter(
      HomeFeedsDetailsFragmentPresenter instance, HomeFeedsDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
