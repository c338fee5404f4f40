/*
 * Fills the four injected fields of an EstablishmentLikeFragmentPresenter from providers. The
 * constructor, or the create factory that only calls it, stores one provider per field.
 * injectMembers then asks each provider for a value and hands it to a static setter, in the order
 * adapter, string utilities, login manager, backend provider. The static setters write the
 * presenter's fields directly, so those fields must stay visible to this package. The setters can
 * also be called on their own to set a single field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentLikeFragmentPresenter_MembersInjector
    implements MembersInjector<EstablishmentLikeFragmentPresenter> {
  private final Provider<EstablishmentLikeAdapter> establishmentLikeAdapterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public EstablishmentLikeFragmentPresenter_MembersInjector(
      Provider<EstablishmentLikeAdapter> establishmentLikeAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.establishmentLikeAdapterProvider = establishmentLikeAdapterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<EstablishmentLikeFragmentPresenter> create(
      Provider<EstablishmentLikeAdapter> establishmentLikeAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new EstablishmentLikeFragmentPresenter_MembersInjector(
        establishmentLikeAdapterProvider,
        stringUtilsProvider,
        userLoginManagerProvider,
        backendAPIProvider);
  }

  /**
   * Each call asks every provider for a value through get(), so whether a presenter receives a
   * shared or a fresh object depends on how that provider was built, not on this class.
   */
  @Override
  public void injectMembers(EstablishmentLikeFragmentPresenter instance) {
    injectEstablishmentLikeAdapter(instance, establishmentLikeAdapterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the presenter's field null.
   */
  public static void injectEstablishmentLikeAdapter(
      EstablishmentLikeFragmentPresenter instance,
      EstablishmentLikeAdapter establishmentLikeAdapter) {
    instance.establishmentLikeAdapter = establishmentLikeAdapter;
  }

  public static void injectStringUtils(
      EstablishmentLikeFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(
      EstablishmentLikeFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(
      EstablishmentLikeFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
