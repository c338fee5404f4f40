/*
 * Fills the dependency fields of a SearchListPresenter from five providers that are stored at
 * construction. injectMembers takes one value from each provider and hands it to a static setter,
 * which assigns the presenter's package-visible field directly, so those fields must stay
 * non-private and in this package. One adapter provider feeds three fields (user, establishment
 * and event) with a separate get() call for each, so they hold the same object only if that
 * provider returns the same instance every time.
 */
package com.dalnora.watshood.view.presenter.search;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListPresenter_MembersInjector implements MembersInjector<SearchListPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<SearchListAdapter> establishmentAdapterAndEventAdapterAndUserAdapterProvider;

  private final Provider<FeedDetailItemAdapter> hashTagAdapterProvider;

  public SearchListPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SearchListAdapter> establishmentAdapterAndEventAdapterAndUserAdapterProvider,
      Provider<FeedDetailItemAdapter> hashTagAdapterProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.establishmentAdapterAndEventAdapterAndUserAdapterProvider = establishmentAdapterAndEventAdapterAndUserAdapterProvider;
    this.hashTagAdapterProvider = hashTagAdapterProvider;
  }

  /**
   * Returns a new injector over the given providers; the providers are only stored here and not
   * called, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SearchListPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SearchListAdapter> establishmentAdapterAndEventAdapterAndUserAdapterProvider,
      Provider<FeedDetailItemAdapter> hashTagAdapterProvider) {
    return new SearchListPresenter_MembersInjector(userLoginManagerProvider, backendAPIProvider, stringUtilsProvider, establishmentAdapterAndEventAdapterAndUserAdapterProvider, hashTagAdapterProvider);
  }

  /**
   * Resolves each provider at injection time in a fixed order: login manager, backend provider,
   * string utilities, the three adapters, then the hashtag adapter. If a provider throws,
   * injection stops there and the later fields stay unset.
   */
  @Override
  public void injectMembers(SearchListPresenter instance) {
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    // These are three separate get() calls on one provider, so if it hands out a new object each
    // time, the user, establishment and event adapters are distinct and changing one does not
    // affect the others.
    injectUserAdapter(instance, establishmentAdapterAndEventAdapterAndUserAdapterProvider.get());
    injectEstablishmentAdapter(instance, establishmentAdapterAndEventAdapterAndUserAdapterProvider.get());
    injectEventAdapter(instance, establishmentAdapterAndEventAdapterAndUserAdapterProvider.get());
    injectHashTagAdapter(instance, hashTagAdapterProvider.get());
  }

  /**
   * Each static setter assigns one field without a null check, so a null argument is stored as is;
   * a setter can also be called on its own to replace a single dependency.
   */
  public static void injectUserLoginManager(SearchListPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(SearchListPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectStringUtils(SearchListPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserAdapter(SearchListPresenter instance, SearchListAdapter userAdapter) {
    instance.userAdapter = userAdapter;
  }

  public static void injectEstablishmentAdapter(SearchListPresenter instance,
      SearchListAdapter establishmentAdapter) {
    instance.establishmentAdapter = establishmentAdapter;
  }

  public static void injectEventAdapter(SearchListPresenter instance, SearchListAdapter eventAdapter) {
    instance.eventAdapter = eventAdapter;
  }

  public static void injectHashTagAdapter(SearchListPresenter instance,
      FeedDetailItemAdapter hashTagAdapter) {
    instance.hashTagAdapter = hashTagAdapter;
  }
}
