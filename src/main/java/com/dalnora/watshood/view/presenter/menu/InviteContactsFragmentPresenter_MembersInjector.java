/*
 * Dagger members injector that fills the four @Inject fields of InviteContactsFragmentPresenter
 * from providers. injectMembers asks each provider for a value once per call and assigns it
 * through the static inject methods. The order is adapter, backend provider, login manager, then
 * string utilities. The direct field assignments depend on those fields not being private, which
 * works because both classes share a package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteContactsFragmentPresenter_MembersInjector implements MembersInjector<InviteContactsFragmentPresenter> {
  /**
   * Providers are stored rather than values, so a value is fetched only when injectMembers runs.
   */
  private final Provider<InviteContactsAdapter> inviteContactsAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * The constructor and create take the providers in the same order, and create only forwards them
   * to the constructor.
   */
  public InviteContactsFragmentPresenter_MembersInjector(
      Provider<InviteContactsAdapter> inviteContactsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.inviteContactsAdapterProvider = inviteContactsAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<InviteContactsFragmentPresenter> create(
      Provider<InviteContactsAdapter> inviteContactsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new InviteContactsFragmentPresenter_MembersInjector(inviteContactsAdapterProvider, backendAPIProvider, loginManagerProvider, stringUtilsProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same presenter twice replaces its
   * collaborators.
   */
  @Override
  public void injectMembers(InviteContactsFragmentPresenter instance) {
    injectInviteContactsAdapter(instance, inviteContactsAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * The static inject methods let a caller set one field without a provider; each is a plain
   * assignment to the package-private field.
   */
  public static void injectInviteContactsAdapter(InviteContactsFragmentPresenter instance,
      InviteContactsAdapter inviteContactsAdapter) {
    instance.inviteContactsAdapter = inviteContactsAdapter;
  }

  public static void injectBackendAPIProvider(InviteContactsFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(InviteContactsFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectStringUtils(InviteContactsFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
