/*
 * Gives out BlockedUsersAdapter objects. get() calls provideInstance(), which calls
 * proxyProvidesBlockedUsersAdapter(), which asks the held ActivityModule for an adapter and
 * null-checks it.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBlockedUsersAdapterFactory
    implements Factory<BlockedUsersAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesBlockedUsersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BlockedUsersAdapter get() {
    // Each call goes back to the module. This class keeps no adapter of its own, so any reuse
    // comes from the module.
    return provideInstance(module);
  }

  public static BlockedUsersAdapter provideInstance(ActivityModule module) {
    return proxyProvidesBlockedUsersAdapter(module);
  }

  public static ActivityModule_ProvidesBlockedUsersAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesBlockedUsersAdapterFactory(module);
  }

  public static BlockedUsersAdapter proxyProvidesBlockedUsersAdapter(ActivityModule instance) {
    // Throws NullPointerException with this message on a null adapter.
    return Preconditions.checkNotNull(
        instance.providesBlockedUsersAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
