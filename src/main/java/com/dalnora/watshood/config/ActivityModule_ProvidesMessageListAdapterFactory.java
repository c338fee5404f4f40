/*
 * Supplies MessageListAdapter for injection by calling ActivityModule.providesMessageListAdapter
 * on each get, via provideInstance and the proxy method, with a null check on the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.MessageListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageListAdapterFactory
    implements Factory<MessageListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageListAdapter get() {
    return provideInstance(module);
  }

  public static MessageListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesMessageListAdapter(module);
  }

  /**
   * Equivalent to the constructor and adds no validation.
   */
  public static ActivityModule_ProvidesMessageListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMessageListAdapterFactory(module);
  }

  public static MessageListAdapter proxyProvidesMessageListAdapter(ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMessageListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
