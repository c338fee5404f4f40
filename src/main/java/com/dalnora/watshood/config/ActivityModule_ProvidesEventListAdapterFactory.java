/*
 * Exposes ActivityModule.providesEventListAdapter as a Dagger Factory for EventListAdapter. get,
 * provideInstance and the proxy method form one chain that ends in a single null-checked call on
 * the stored module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.EventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEventListAdapterFactory
    implements Factory<EventListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesEventListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The factory caches nothing, so each call asks the module again. Any reuse of the adapter is
   * decided by the module.
   */
  @Override
  public EventListAdapter get() {
    return provideInstance(module);
  }

  public static EventListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesEventListAdapter(module);
  }

  public static ActivityModule_ProvidesEventListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesEventListAdapterFactory(module);
  }

  public static EventListAdapter proxyProvidesEventListAdapter(ActivityModule instance) {
    // A null adapter from the module makes this call throw NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesEventListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
