/*
 * Supplies MessageChatAdapter for injection, calling ActivityModule.providesMessageChatAdapter
 * each time get runs and rejecting null; nothing is cached in the factory.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageChatAdapterFactory
    implements Factory<MessageChatAdapter> {
  /**
   * Not null-checked when stored, so a null module fails at get with a NullPointerException.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageChatAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageChatAdapter get() {
    return provideInstance(module);
  }

  public static MessageChatAdapter provideInstance(ActivityModule module) {
    return proxyProvidesMessageChatAdapter(module);
  }

  public static ActivityModule_ProvidesMessageChatAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMessageChatAdapterFactory(module);
  }

  public static MessageChatAdapter proxyProvidesMessageChatAdapter(ActivityModule instance) {
    // Throws NullPointerException with this message when the adapter is null.
    return Preconditions.checkNotNull(
        instance.providesMessageChatAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
