/*
 * Provides a SelectedChatUsersAdapter by delegating to
 * ActivityModule.providesSelectedChatUsersAdapter. get() uses the module fixed at construction,
 * while provideInstance and the proxy accept any module passed to them. All routes end in the same
 * null-checked call.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSelectedChatUsersAdapterFactory
    implements Factory<SelectedChatUsersAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSelectedChatUsersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SelectedChatUsersAdapter get() {
    // No instance is held here, so each get() asks the module again.
    return provideInstance(module);
  }

  public static SelectedChatUsersAdapter provideInstance(ActivityModule module) {
    return proxyProvidesSelectedChatUsersAdapter(module);
  }

  public static ActivityModule_ProvidesSelectedChatUsersAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSelectedChatUsersAdapterFactory(module);
  }

  public static SelectedChatUsersAdapter proxyProvidesSelectedChatUsersAdapter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSelectedChatUsersAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
