/*
 * Fills the three dependency fields of a UserLikedEstablishmentFragmentPresenter from Dagger
 * providers, following dagger's MembersInjector contract. The presenter is built elsewhere and
 * passed to injectMembers. That method takes one value from each held provider and gives it to a
 * static setter, which writes the field directly. Those writes need the presenter's fields to be
 * visible from this package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLikedEstablishmentFragmentPresenter_MembersInjector
    implements MembersInjector<UserLikedEstablishmentFragmentPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks the binding again;
   * whether that returns a fresh or a shared object depends on how the binding is scoped.
   */
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<EstablishmentListAdapter> favoriteEstablishmentAdapterProvider;

  public UserLikedEstablishmentFragmentPresenter_MembersInjector(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<EstablishmentListAdapter> favoriteEstablishmentAdapterProvider) {
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.favoriteEstablishmentAdapterProvider = favoriteEstablishmentAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; arguments keep the order backend,
   * login manager, adapter.
   */
  public static MembersInjector<UserLikedEstablishmentFragmentPresenter> create(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<EstablishmentListAdapter> favoriteEstablishmentAdapterProvider) {
    return new UserLikedEstablishmentFragmentPresenter_MembersInjector(
        backendAPIProvider, loginManagerProvider, favoriteEstablishmentAdapterProvider);
  }

  @Override
  public void injectMembers(UserLikedEstablishmentFragmentPresenter instance) {
    // Each get() runs once per injection, in this order: backend, then login manager, then
    // adapter.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectFavoriteEstablishmentAdapter(instance, favoriteEstablishmentAdapterProvider.get());
  }

  /**
   * The static setters can also be called with a value obtained elsewhere, without going through
   * the providers.
   */
  public static void injectBackendAPIProvider(
      UserLikedEstablishmentFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(
      UserLikedEstablishmentFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFavoriteEstablishmentAdapter(
      UserLikedEstablishmentFragmentPresenter instance,
      EstablishmentListAdapter favoriteEstablishmentAdapter) {
    instance.favoriteEstablishmentAdapter = favoriteEstablishmentAdapter;
  }
}
