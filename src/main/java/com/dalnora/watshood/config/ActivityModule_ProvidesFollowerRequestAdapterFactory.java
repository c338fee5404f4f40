/*
 * Supplies FollowerRequestAdapter objects by delegating to providesFollowerRequestAdapter on one
 * ActivityModule. create and the constructor capture the module, and get routes through
 * provideInstance to the null-checked proxy call.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowerRequestAdapterFactory
    implements Factory<FollowerRequestAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowerRequestAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again. Whether the same adapter is reused is decided by the
   * module, not by this factory.
   */
  @Override
  public FollowerRequestAdapter get() {
    return provideInstance(module);
  }

  public static FollowerRequestAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFollowerRequestAdapter(module);
  }

  public static ActivityModule_ProvidesFollowerRequestAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowerRequestAdapterFactory(module);
  }

  public static FollowerRequestAdapter proxyProvidesFollowerRequestAdapter(
      ActivityModule instance) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesFollowerRequestAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
