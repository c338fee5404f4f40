/*
 * Gives out CreatePostWeatherImageAdapter objects. get() calls provideInstance(), which calls
 * proxyProvidesCreatePostWeatherImageAdapter(), which asks the held ActivityModule's
 * providesCreatePostWeatherImageAdapter() for an adapter and checks it for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory
    implements Factory<CreatePostWeatherImageAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePostWeatherImageAdapter get() {
    // Every call goes back to the module, because this factory keeps no adapter between calls.
    return provideInstance(module);
  }

  public static CreatePostWeatherImageAdapter provideInstance(ActivityModule module) {
    return proxyProvidesCreatePostWeatherImageAdapter(module);
  }

  public static ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory(module);
  }

  public static CreatePostWeatherImageAdapter proxyProvidesCreatePostWeatherImageAdapter(
      ActivityModule instance) {
    // Throws NullPointerException with this message rather than handing a null adapter to the
    // caller.
    return Preconditions.checkNotNull(
        instance.providesCreatePostWeatherImageAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
