/*
 * Gives Dagger EstablishmentFeedItemAdapter objects on request. It wraps a single ActivityModule,
 * and get passes through provideInstance to the static proxy method, which calls
 * providesEstablishmentFeedItemAdapter on that module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory
    implements Factory<EstablishmentFeedItemAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The factory stores no result, so every call asks the module again. Whether the same adapter
   * comes back each time is up to the module.
   */
  @Override
  public EstablishmentFeedItemAdapter get() {
    return provideInstance(module);
  }

  public static EstablishmentFeedItemAdapter provideInstance(ActivityModule module) {
    return proxyProvidesEstablishmentFeedItemAdapter(module);
  }

  public static ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory(module);
  }

  public static EstablishmentFeedItemAdapter proxyProvidesEstablishmentFeedItemAdapter(
      ActivityModule instance) {
    // A null from the module stops here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providesEstablishmentFeedItemAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
