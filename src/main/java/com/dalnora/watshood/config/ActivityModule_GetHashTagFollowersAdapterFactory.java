/*
 * Dagger factory that obtains a HashTagFollowersAdapter from a held ActivityModule; get passes
 * through provideInstance to the proxy, which calls getHashTagFollowersAdapter and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetHashTagFollowersAdapterFactory
    implements Factory<HashTagFollowersAdapter> {
  /**
   * Module queried on every get; this factory caches nothing, so reuse of one adapter depends on
   * the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetHashTagFollowersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HashTagFollowersAdapter get() {
    return provideInstance(module);
  }

  public static HashTagFollowersAdapter provideInstance(ActivityModule module) {
    return proxyGetHashTagFollowersAdapter(module);
  }

  public static ActivityModule_GetHashTagFollowersAdapterFactory create(ActivityModule module) {
    return new ActivityModule_GetHashTagFollowersAdapterFactory(module);
  }

  public static HashTagFollowersAdapter proxyGetHashTagFollowersAdapter(ActivityModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.getHashTagFollowersAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
