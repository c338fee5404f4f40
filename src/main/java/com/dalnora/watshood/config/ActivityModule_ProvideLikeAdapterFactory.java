/*
 * Supplies LikeAdapter objects through get(). get() passes the held ActivityModule down to
 * proxyProvideLikeAdapter() and returns what provideLikeAdapter() gives, after a null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.LikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLikeAdapterFactory implements Factory<LikeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLikeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LikeAdapter get() {
    return provideInstance(module);
  }

  public static LikeAdapter provideInstance(ActivityModule module) {
    return proxyProvideLikeAdapter(module);
  }

  public static ActivityModule_ProvideLikeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLikeAdapterFactory(module);
  }

  public static LikeAdapter proxyProvideLikeAdapter(ActivityModule instance) {
    // Throws NullPointerException with this message instead of passing a null adapter on. Each
    // call runs the module method again.
    return Preconditions.checkNotNull(
        instance.provideLikeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
