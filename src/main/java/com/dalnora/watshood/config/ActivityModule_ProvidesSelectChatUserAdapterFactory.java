/*
 * Lets Dagger obtain a SelectChatUserAdapter from ActivityModule.providesSelectChatUserAdapter.
 * get() and the two static methods form a single forwarding chain. The adapter is built entirely
 * by the module; this class only forwards the call and null-checks the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSelectChatUserAdapterFactory
    implements Factory<SelectChatUserAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSelectChatUserAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SelectChatUserAdapter get() {
    return provideInstance(module);
  }

  public static SelectChatUserAdapter provideInstance(ActivityModule module) {
    return proxyProvidesSelectChatUserAdapter(module);
  }

  public static ActivityModule_ProvidesSelectChatUserAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSelectChatUserAdapterFactory(module);
  }

  public static SelectChatUserAdapter proxyProvidesSelectChatUserAdapter(
      ActivityModule instance) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        instance.providesSelectChatUserAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
