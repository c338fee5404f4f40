/*
 * Supplies CreatePostMediaAdapter objects. get() passes the held ActivityModule to
 * proxyProvidesCreatePostMediaAdapter() through provideInstance(), and that method asks
 * providesCreatePostMediaAdapter() for an adapter and refuses null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreatePostMediaAdapterFactory
    implements Factory<CreatePostMediaAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCreatePostMediaAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePostMediaAdapter get() {
    return provideInstance(module);
  }

  public static CreatePostMediaAdapter provideInstance(ActivityModule module) {
    return proxyProvidesCreatePostMediaAdapter(module);
  }

  public static ActivityModule_ProvidesCreatePostMediaAdapterFactory create(
      ActivityModule module) {
    // Wraps the module without calling it. The adapter method first runs on get(), and again on
    // each later get().
    return new ActivityModule_ProvidesCreatePostMediaAdapterFactory(module);
  }

  public static CreatePostMediaAdapter proxyProvidesCreatePostMediaAdapter(
      ActivityModule instance) {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesCreatePostMediaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
