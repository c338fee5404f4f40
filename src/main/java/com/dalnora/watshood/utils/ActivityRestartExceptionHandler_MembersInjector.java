/*
 * Sets ActivityRestartExceptionHandler's context field from a Provider, fetching a value on each
 * injectMembers call. The static injectContext writes the package-private field directly, so it
 * must sit in this package.
 */
package com.dalnora.watshood.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRestartExceptionHandler_MembersInjector implements MembersInjector<ActivityRestartExceptionHandler> {
  private final Provider<Context> contextProvider;

  public ActivityRestartExceptionHandler_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ActivityRestartExceptionHandler> create(
      Provider<Context> contextProvider) {
    return new ActivityRestartExceptionHandler_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ActivityRestartExceptionHandler instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ActivityRestartExceptionHandler instance, Context context) {
    instance.context = context;
  }
}
