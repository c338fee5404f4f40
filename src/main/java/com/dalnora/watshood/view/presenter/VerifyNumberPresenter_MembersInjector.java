/*
 * Sets the stringUtils and gson fields of VerifyNumberPresenter from providers held since
 * construction. create wraps the constructor, and injectMembers fetches one value from each
 * provider and assigns it through the static inject methods, which can also set a single field on
 * an existing presenter.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.utils.StringUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyNumberPresenter_MembersInjector implements MembersInjector<VerifyNumberPresenter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public VerifyNumberPresenter_MembersInjector(
      Provider<StringUtils> stringUtilsProvider, Provider<Gson> gsonProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VerifyNumberPresenter> create(
      Provider<StringUtils> stringUtilsProvider, Provider<Gson> gsonProvider) {
    return new VerifyNumberPresenter_MembersInjector(stringUtilsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VerifyNumberPresenter instance) {
    // Each call asks the providers again, so whether presenters share one instance depends on the
    // provider.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectStringUtils(
      VerifyNumberPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectGson(VerifyNumberPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
