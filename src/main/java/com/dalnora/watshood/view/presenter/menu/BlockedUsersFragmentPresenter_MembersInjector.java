/*
 * Fills the blocked users presenter's three injected fields, the adapter, the backend provider and
 * the login manager, each from its own provider. injectMembers gets one value from each provider
 * and assigns it through a static helper that writes the package-private field directly. The
 * helpers can also set a single field on their own.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersFragmentPresenter_MembersInjector implements MembersInjector<BlockedUsersFragmentPresenter> {
  private final Provider<BlockedUsersAdapter> blockedUsersAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  /**
   * Stores one provider per field; nothing is fetched until injectMembers runs.
   */
  public BlockedUsersFragmentPresenter_MembersInjector(
      Provider<BlockedUsersAdapter> blockedUsersAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    this.blockedUsersAdapterProvider = blockedUsersAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Wraps the three providers in a new injector, in the same order as the constructor.
   */
  public static MembersInjector<BlockedUsersFragmentPresenter> create(
      Provider<BlockedUsersAdapter> blockedUsersAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    return new BlockedUsersFragmentPresenter_MembersInjector(blockedUsersAdapterProvider, backendAPIProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(BlockedUsersFragmentPresenter instance) {
    injectBlockedUsersAdapter(instance, blockedUsersAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectBlockedUsersAdapter(BlockedUsersFragmentPresenter instance,
      BlockedUsersAdapter blockedUsersAdapter) {
    instance.blockedUsersAdapter = blockedUsersAdapter;
  }

  public static void injectBackendAPIProvider(BlockedUsersFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  /**
   * The target field is named loginManager, so this helper and its provider carry that name.
   */
  public static void injectLoginManager(BlockedUsersFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
