/*
 * Supplies MessageSearchListAdapter for injection, forwarding each get to
 * ActivityModule.providesMessageSearchListAdapter through the static provideInstance and proxy
 * methods and rejecting a null adapter.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageSearchListAdapterFactory
    implements Factory<MessageSearchListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageSearchListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * No caching here, so each call reaches the module method again.
   */
  @Override
  public MessageSearchListAdapter get() {
    return provideInstance(module);
  }

  public static MessageSearchListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesMessageSearchListAdapter(module);
  }

  public static ActivityModule_ProvidesMessageSearchListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMessageSearchListAdapterFactory(module);
  }

  public static MessageSearchListAdapter proxyProvidesMessageSearchListAdapter(
      ActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMessageSearchListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
