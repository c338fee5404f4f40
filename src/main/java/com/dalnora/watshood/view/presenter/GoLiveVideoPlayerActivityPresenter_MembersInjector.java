/*
 * Sets the presenter's stringUtils field to meet Dagger's MembersInjector contract. The provider
 * is stored at construction. Each injectMembers call asks it for a value and writes that value
 * through injectStringUtils. That method assigns the package-private field directly, which is why
 * the presenter's field is not private.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLiveVideoPlayerActivityPresenter_MembersInjector
    implements MembersInjector<GoLiveVideoPlayerActivityPresenter> {
  private final Provider<StringUtils> stringUtilsProvider;

  public GoLiveVideoPlayerActivityPresenter_MembersInjector(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<GoLiveVideoPlayerActivityPresenter> create(
      Provider<StringUtils> stringUtilsProvider) {
    return new GoLiveVideoPlayerActivityPresenter_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(GoLiveVideoPlayerActivityPresenter instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectStringUtils(GoLiveVideoPlayerActivityPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
