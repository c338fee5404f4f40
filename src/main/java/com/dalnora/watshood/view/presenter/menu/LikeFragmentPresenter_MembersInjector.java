/*
 * Dagger members injector for LikeFragmentPresenter. It keeps one provider per @Inject field, and
 * on injectMembers it fetches a value from each provider and assigns it straight to the field. The
 * order is adapter, string utilities, login manager, then backend provider. The direct assignments
 * rely on the fields being non-private within the shared package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeFragmentPresenter_MembersInjector implements MembersInjector<LikeFragmentPresenter> {
  /**
   * Providers are stored rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<LikeAdapter> likeAdapterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  /**
   * create and the constructor take the providers in the same order, and create only forwards
   * them.
   */
  public LikeFragmentPresenter_MembersInjector(Provider<LikeAdapter> likeAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.likeAdapterProvider = likeAdapterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<LikeFragmentPresenter> create(
      Provider<LikeAdapter> likeAdapterProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new LikeFragmentPresenter_MembersInjector(likeAdapterProvider, stringUtilsProvider, userLoginManagerProvider, backendAPIProvider);
  }

  /**
   * Each call overwrites all four fields, so repeating it on one presenter replaces its
   * collaborators.
   */
  @Override
  public void injectMembers(LikeFragmentPresenter instance) {
    injectLikeAdapter(instance, likeAdapterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * These static methods set a single field to a given value, skipping the providers.
   */
  public static void injectLikeAdapter(LikeFragmentPresenter instance, LikeAdapter likeAdapter) {
    instance.likeAdapter = likeAdapter;
  }

  public static void injectStringUtils(LikeFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(LikeFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(LikeFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
