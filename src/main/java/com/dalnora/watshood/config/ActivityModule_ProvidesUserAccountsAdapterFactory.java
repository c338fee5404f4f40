/*
 * Hands Dagger a UserAccountsAdapter by calling providesUserAccountsAdapter on the held
 * ActivityModule every time get() runs. get(), provideInstance and the proxy method form one
 * chain, with no caching anywhere along it.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesUserAccountsAdapterFactory
    implements Factory<UserAccountsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesUserAccountsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UserAccountsAdapter get() {
    return provideInstance(module);
  }

  public static UserAccountsAdapter provideInstance(ActivityModule module) {
    return proxyProvidesUserAccountsAdapter(module);
  }

  public static ActivityModule_ProvidesUserAccountsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesUserAccountsAdapterFactory(module);
  }

  public static UserAccountsAdapter proxyProvidesUserAccountsAdapter(ActivityModule instance) {
    // A null from the module method throws a NullPointerException with this message, so the
    // adapter never reaches the injected screen as null.
    return Preconditions.checkNotNull(
        instance.providesUserAccountsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
