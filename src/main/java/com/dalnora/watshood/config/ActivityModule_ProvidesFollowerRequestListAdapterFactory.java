/*
 * Gives Dagger MenuListFollowerRequestListAdapter objects taken from
 * ActivityModule.providesFollowerRequestListAdapter. The factory holds one module, and get,
 * provideInstance and the proxy method form a single chain that ends in a null-checked call on it.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowerRequestListAdapterFactory
    implements Factory<MenuListFollowerRequestListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowerRequestListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call asks the module again for an adapter.
   */
  @Override
  public MenuListFollowerRequestListAdapter get() {
    return provideInstance(module);
  }

  /**
   * This static method also lets a caller build an adapter from any module without creating a
   * factory.
   */
  public static MenuListFollowerRequestListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFollowerRequestListAdapter(module);
  }

  public static ActivityModule_ProvidesFollowerRequestListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowerRequestListAdapterFactory(module);
  }

  public static MenuListFollowerRequestListAdapter proxyProvidesFollowerRequestListAdapter(
      ActivityModule instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFollowerRequestListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
