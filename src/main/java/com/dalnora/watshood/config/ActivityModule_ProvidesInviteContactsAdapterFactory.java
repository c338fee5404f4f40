/*
 * Supplies InviteContactsAdapter for injection by forwarding each request to
 * ActivityModule.providesInviteContactsAdapter and rejecting a null result. Each call goes through
 * get, then provideInstance, then the proxy method, and reaches the module again every time,
 * because nothing is cached here.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesInviteContactsAdapterFactory
    implements Factory<InviteContactsAdapter> {
  /**
   * Held for the factory's life and never null-checked, so a null module only fails at get, with a
   * NullPointerException.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesInviteContactsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InviteContactsAdapter get() {
    return provideInstance(module);
  }

  public static InviteContactsAdapter provideInstance(ActivityModule module) {
    return proxyProvidesInviteContactsAdapter(module);
  }

  public static ActivityModule_ProvidesInviteContactsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesInviteContactsAdapterFactory(module);
  }

  public static InviteContactsAdapter proxyProvidesInviteContactsAdapter(ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null, since this binding
    // is not marked nullable.
    return Preconditions.checkNotNull(
        instance.providesInviteContactsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
