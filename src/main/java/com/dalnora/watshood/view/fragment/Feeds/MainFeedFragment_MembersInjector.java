/*
 * Fills a MainFeedFragment's presenter and login manager fields from two Dagger Providers. The
 * constructor or create stores the Providers. injectMembers calls get() on each, presenter first,
 * and hands the result to the matching static inject method, which assigns the field directly.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFeedFragment_MembersInjector implements MembersInjector<MainFeedFragment> {
  private final Provider<MainFeedFragmentPresenter> presenterProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  public MainFeedFragment_MembersInjector(
      Provider<MainFeedFragmentPresenter> presenterProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<MainFeedFragment> create(
      Provider<MainFeedFragmentPresenter> presenterProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    return new MainFeedFragment_MembersInjector(presenterProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(MainFeedFragment instance) {
    // A failure in the second get() leaves the presenter already set but the login manager
    // unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectPresenter(
      MainFeedFragment instance, MainFeedFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * No null check is made; a null argument clears the field.
   */
  public static void injectLoginManager(MainFeedFragment instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
