/*
 * Dagger MembersInjector that fills the five @Inject fields of BoostPostFragmentPresenter from
 * their Providers. create and the constructor only store the providers. injectMembers calls get()
 * on each provider once per injection and writes the result through the static inject methods.
 * Whether each get() returns a new object or a shared one depends on how each provider is scoped.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostPostFragmentPresenter_MembersInjector implements MembersInjector<BoostPostFragmentPresenter> {
  /**
   * There is one provider per injected field of the presenter.
   */
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<CampaignPackageAdapter> campaignPackageAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public BoostPostFragmentPresenter_MembersInjector(
      Provider<DateUtils> dateUtilsProvider,
      Provider<CampaignPackageAdapter> campaignPackageAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.campaignPackageAdapterProvider = campaignPackageAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<BoostPostFragmentPresenter> create(
      Provider<DateUtils> dateUtilsProvider,
      Provider<CampaignPackageAdapter> campaignPackageAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new BoostPostFragmentPresenter_MembersInjector(
        dateUtilsProvider,
        campaignPackageAdapterProvider,
        backendAPIProvider,
        loginManagerProvider,
        stringUtilsProvider);
  }

  /**
   * Each field is assigned exactly once for each call. The order has no effect, because the fields
   * do not depend on each other.
   */
  @Override
  public void injectMembers(BoostPostFragmentPresenter instance) {
    injectDateUtils(instance, dateUtilsProvider.get());
    injectCampaignPackageAdapter(instance, campaignPackageAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * These static setters write the presenter's package-private fields directly. That works only
   * while this class and the presenter share a package, and only while those fields are not
   * private.
   */
  public static void injectDateUtils(BoostPostFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectCampaignPackageAdapter(
      BoostPostFragmentPresenter instance, CampaignPackageAdapter campaignPackageAdapter) {
    instance.campaignPackageAdapter = campaignPackageAdapter;
  }

  public static void injectBackendAPIProvider(
      BoostPostFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(
      BoostPostFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectStringUtils(
      BoostPostFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
