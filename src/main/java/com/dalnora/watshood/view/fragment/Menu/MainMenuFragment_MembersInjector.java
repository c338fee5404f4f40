/*
 * Assigns MainMenuFragment's presenter, stringUtils and loginManager fields from three Dagger
 * providers. create and the constructor only store the providers. injectMembers pulls one value
 * from each provider per call and passes it to the matching static setter, which writes the field
 * directly. Those fields must therefore stay non-private and the fragment must stay in this
 * package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuFragment_MembersInjector implements MembersInjector<MainMenuFragment> {
  private final Provider<MainMenuFragmentPresenter> presenterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  public MainMenuFragment_MembersInjector(Provider<MainMenuFragmentPresenter> presenterProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<UserLoginManager> loginManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<MainMenuFragment> create(
      Provider<MainMenuFragmentPresenter> presenterProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<UserLoginManager> loginManagerProvider) {
    return new MainMenuFragment_MembersInjector(presenterProvider, stringUtilsProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(MainMenuFragment instance) {
    // Each get() happens at injection time, so the providers' own scoping decides whether
    // instances are shared between fragments.
    injectPresenter(instance, presenterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Static so that a caller holding a ready presenter can assign it without going through a
   * provider.
   */
  public static void injectPresenter(MainMenuFragment instance,
      MainMenuFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringUtils(MainMenuFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectLoginManager(MainMenuFragment instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
