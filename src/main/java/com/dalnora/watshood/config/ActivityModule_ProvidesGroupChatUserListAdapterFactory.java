/*
 * Gives Dagger GroupChatUserListAdapter instances by calling providesGroupChatUserListAdapter on
 * the ActivityModule this factory holds. create or the constructor captures the module, and get
 * reaches it through provideInstance and the proxy method.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesGroupChatUserListAdapterFactory
    implements Factory<GroupChatUserListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesGroupChatUserListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * This factory caches nothing, so each call asks the module again.
   */
  @Override
  public GroupChatUserListAdapter get() {
    return provideInstance(module);
  }

  public static GroupChatUserListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesGroupChatUserListAdapter(module);
  }

  public static ActivityModule_ProvidesGroupChatUserListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesGroupChatUserListAdapterFactory(module);
  }

  public static GroupChatUserListAdapter proxyProvidesGroupChatUserListAdapter(
      ActivityModule instance) {
    // A null adapter from the module is rejected here with NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        instance.providesGroupChatUserListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
