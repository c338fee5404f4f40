/*
 * Sets VerifyCodePresenter's one injected field, stringUtils, from a stored Provider when the
 * component injects the presenter.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodePresenter_MembersInjector implements MembersInjector<VerifyCodePresenter> {
  private final Provider<StringUtils> stringUtilsProvider;

  public VerifyCodePresenter_MembersInjector(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<VerifyCodePresenter> create(
      Provider<StringUtils> stringUtilsProvider) {
    return new VerifyCodePresenter_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(VerifyCodePresenter instance) {
    // The provider is queried on each call, so a repeat injection replaces stringUtils with the
    // provider's current result.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectStringUtils(VerifyCodePresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
