/*
 * Dagger members injector for FeaturedFeedsDetailsFragmentPresenter. It is built with one provider
 * for each of the presenter's four @Inject fields. In injectMembers it takes a value from each
 * provider in turn and writes it straight into the matching field. The static inject methods do
 * these single assignments, which is possible because the fields are package-private and the
 * injector sits in the same package.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFeedsDetailsFragmentPresenter_MembersInjector
    implements MembersInjector<FeaturedFeedsDetailsFragmentPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<FeaturedFeedsDetailsAdapter> adapterProvider;

  public FeaturedFeedsDetailsFragmentPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<FeaturedFeedsDetailsAdapter> adapterProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that only wraps the constructor. Each provider is kept as is and not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<FeaturedFeedsDetailsFragmentPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<FeaturedFeedsDetailsAdapter> adapterProvider) {
    return new FeaturedFeedsDetailsFragmentPresenter_MembersInjector(
        userLoginManagerProvider, backendAPIProvider, stringUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeaturedFeedsDetailsFragmentPresenter instance) {
    // get() is called on every provider for each injected instance. The providers' scoping
    // therefore decides whether presenters share one login manager, backend, string helper or
    // adapter.
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectUserLoginManager(
      FeaturedFeedsDetailsFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(
      FeaturedFeedsDetailsFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectStringUtils(
      FeaturedFeedsDetailsFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectAdapter(
      FeaturedFeedsDetailsFragmentPresenter instance, FeaturedFeedsDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
