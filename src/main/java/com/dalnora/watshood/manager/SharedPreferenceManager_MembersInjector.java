/*
 * Dagger members injector that sets the context field of a SharedPreferenceManager. injectMembers
 * asks the provider for a Context on each call and passes it to injectContext.
 */
package com.dalnora.watshood.manager;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPreferenceManager_MembersInjector
    implements MembersInjector<SharedPreferenceManager> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceManager_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SharedPreferenceManager> create(Provider<Context> contextProvider) {
    return new SharedPreferenceManager_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SharedPreferenceManager instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(SharedPreferenceManager instance, Context context) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.context = context;
  }
}
