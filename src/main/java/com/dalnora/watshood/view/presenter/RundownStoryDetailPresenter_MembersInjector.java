/*
 * Dagger MembersInjector that sets RundownStoryDetailPresenter's userLoginManager field directly
 * from its Provider. get() is called on every injectMembers call, so sharing depends on the
 * provider's scope.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.manager.UserLoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownStoryDetailPresenter_MembersInjector
    implements MembersInjector<RundownStoryDetailPresenter> {
  private final Provider<UserLoginManager> userLoginManagerProvider;

  public RundownStoryDetailPresenter_MembersInjector(
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<RundownStoryDetailPresenter> create(
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new RundownStoryDetailPresenter_MembersInjector(userLoginManagerProvider);
  }

  @Override
  public void injectMembers(RundownStoryDetailPresenter instance) {
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  public static void injectUserLoginManager(
      RundownStoryDetailPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
