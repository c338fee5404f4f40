/*
 * Exposes ActivityModule.providesFollowersAdapter to Dagger as a Factory of FollowersAdapter. get
 * passes the stored module through provideInstance to the proxy method, where the adapter is
 * fetched and checked for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowersAdapterFactory
    implements Factory<FollowersAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The factory keeps no adapter, so repeated calls reach the module each time.
   */
  @Override
  public FollowersAdapter get() {
    return provideInstance(module);
  }

  public static FollowersAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFollowersAdapter(module);
  }

  public static ActivityModule_ProvidesFollowersAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFollowersAdapterFactory(module);
  }

  public static FollowersAdapter proxyProvidesFollowersAdapter(ActivityModule instance) {
    // A null adapter results in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFollowersAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
