/*
 * Sets the two injected fields of a RundownAdapter from providers. injectMembers asks each
 * provider for a value on every call, context first and then stringUtils. Each value is assigned
 * straight to the adapter's package-visible field through the static helpers, which can also be
 * used alone. create is a factory that does the same as the constructor.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;

import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownAdapter_MembersInjector implements MembersInjector<RundownAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public RundownAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.contextProvider = contextProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<RundownAdapter> create(Provider<Context> contextProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new RundownAdapter_MembersInjector(contextProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(RundownAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectContext(RundownAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectStringUtils(RundownAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
