/*
 * Fills the injected fields of an EstablishmentListFragmentPresenter from four providers. The
 * constructor, or the create factory that only calls it, stores the providers. injectMembers then
 * passes one value per field to static setters, in the order backend provider, login manager,
 * established adapter, favorite adapter, search adapter. Five fields are filled from four
 * providers, because a single EstablishmentListAdapter provider serves both list fields.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentListFragmentPresenter_MembersInjector
    implements MembersInjector<EstablishmentListFragmentPresenter> {
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  /**
   * Serves both list-adapter fields, because the presenter declares them together with one type
   * and one annotation.
   */
  private final Provider<EstablishmentListAdapter> establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider;

  private final Provider<SearchListAdapter> establishmentAdapterProvider;

  public EstablishmentListFragmentPresenter_MembersInjector(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<EstablishmentListAdapter>
          establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider,
      Provider<SearchListAdapter> establishmentAdapterProvider) {
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider =
        establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider;
    this.establishmentAdapterProvider = establishmentAdapterProvider;
  }

  public static MembersInjector<EstablishmentListFragmentPresenter> create(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<EstablishmentListAdapter>
          establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider,
      Provider<SearchListAdapter> establishmentAdapterProvider) {
    return new EstablishmentListFragmentPresenter_MembersInjector(
        backendAPIProvider,
        loginManagerProvider,
        establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider,
        establishmentAdapterProvider);
  }

  @Override
  public void injectMembers(EstablishmentListFragmentPresenter instance) {
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    // get() is called once per field, so the established and favorite fields hold separate
    // adapters only if this provider returns a new instance on each call. A provider that reuses
    // one instance would leave both sections sharing one adapter.
    injectEstablishedEstablishmentAdapter(
        instance, establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider.get());
    injectFavoriteEstablishmentAdapter(
        instance, establishedEstablishmentAdapterAndFavoriteEstablishmentAdapterProvider.get());
    injectEstablishmentAdapter(instance, establishmentAdapterProvider.get());
  }

  public static void injectBackendAPIProvider(
      EstablishmentListFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(
      EstablishmentListFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Each static setter writes straight into the presenter's field with no checks, and a null value
   * is stored as given.
   */
  public static void injectEstablishedEstablishmentAdapter(
      EstablishmentListFragmentPresenter instance,
      EstablishmentListAdapter establishedEstablishmentAdapter) {
    instance.establishedEstablishmentAdapter = establishedEstablishmentAdapter;
  }

  public static void injectFavoriteEstablishmentAdapter(
      EstablishmentListFragmentPresenter instance,
      EstablishmentListAdapter favoriteEstablishmentAdapter) {
    instance.favoriteEstablishmentAdapter = favoriteEstablishmentAdapter;
  }

  public static void injectEstablishmentAdapter(
      EstablishmentListFragmentPresenter instance, SearchListAdapter establishmentAdapter) {
    instance.establishmentAdapter = establishmentAdapter;
  }
}
