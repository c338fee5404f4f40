/*
 * Lets Dagger obtain FollowingAdapter objects from ActivityModule.providesFollowingAdapter. The
 * module held by the factory is passed from get to provideInstance and then to the proxy method,
 * which makes the call and checks the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowingAdapterFactory
    implements Factory<FollowingAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, since this class stores no adapter of its own.
   */
  @Override
  public FollowingAdapter get() {
    return provideInstance(module);
  }

  public static FollowingAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFollowingAdapter(module);
  }

  public static ActivityModule_ProvidesFollowingAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFollowingAdapterFactory(module);
  }

  public static FollowingAdapter proxyProvidesFollowingAdapter(ActivityModule instance) {
    // A null adapter from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        instance.providesFollowingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
