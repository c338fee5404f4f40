/*
 * Turns ActivityModule.providesFollowerHorizontalItemsAdapter into a Dagger Factory for
 * FollowerHorizontalItemsAdapter. The stored module moves from get through provideInstance to the
 * proxy method. The proxy method makes the single call on the module and enforces a non-null
 * result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory
    implements Factory<FollowerHorizontalItemsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * There is no per-factory caching, so every call asks the module again.
   */
  @Override
  public FollowerHorizontalItemsAdapter get() {
    return provideInstance(module);
  }

  public static FollowerHorizontalItemsAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFollowerHorizontalItemsAdapter(module);
  }

  public static ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory(module);
  }

  public static FollowerHorizontalItemsAdapter proxyProvidesFollowerHorizontalItemsAdapter(
      ActivityModule instance) {
    // A null adapter from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        instance.providesFollowerHorizontalItemsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
