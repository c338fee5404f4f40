/*
 * Lets Dagger obtain a PhotoVideoItemsAdapter by delegating to
 * ActivityModule.providesPhotoVideoItemsAdapter. The call chain runs from get to provideInstance
 * to the proxy method, and only the proxy touches the module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPhotoVideoItemsAdapterFactory
    implements Factory<PhotoVideoItemsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPhotoVideoItemsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PhotoVideoItemsAdapter get() {
    return provideInstance(module);
  }

  public static PhotoVideoItemsAdapter provideInstance(ActivityModule module) {
    return proxyProvidesPhotoVideoItemsAdapter(module);
  }

  public static ActivityModule_ProvidesPhotoVideoItemsAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesPhotoVideoItemsAdapterFactory(module);
  }

  public static PhotoVideoItemsAdapter proxyProvidesPhotoVideoItemsAdapter(
      ActivityModule instance) {
    // The module method is treated as non-nullable. A null return throws NullPointerException with
    // the message below rather than injecting null.
    return Preconditions.checkNotNull(
        instance.providesPhotoVideoItemsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
