/*
 * Exposes ActivityModule.providesPhotoAdapter as a Factory<PhotoAdapter>. get() and the static
 * provideInstance both end in proxyProvidesPhotoAdapter, which calls the module and throws on a
 * null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPhotoAdapterFactory implements Factory<PhotoAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPhotoAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PhotoAdapter get() {
    return provideInstance(module);
  }

  public static PhotoAdapter provideInstance(ActivityModule module) {
    return proxyProvidesPhotoAdapter(module);
  }

  /**
   * Static entry point for building the factory, with the same effect as calling the public
   * constructor with the module.
   */
  public static ActivityModule_ProvidesPhotoAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPhotoAdapterFactory(module);
  }

  public static PhotoAdapter proxyProvidesPhotoAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPhotoAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
