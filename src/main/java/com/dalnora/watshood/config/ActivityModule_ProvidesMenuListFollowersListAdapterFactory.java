/*
 * Supplies MenuListFollowersListAdapter for injection. The factory stores one ActivityModule, and
 * each get calls its providesMenuListFollowersListAdapter through the static chain, rejecting null
 * results.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMenuListFollowersListAdapterFactory
    implements Factory<MenuListFollowersListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMenuListFollowersListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * No memoization: two get calls make two module calls, so any reuse of one adapter depends on
   * the module method.
   */
  @Override
  public MenuListFollowersListAdapter get() {
    return provideInstance(module);
  }

  public static MenuListFollowersListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesMenuListFollowersListAdapter(module);
  }

  public static ActivityModule_ProvidesMenuListFollowersListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMenuListFollowersListAdapterFactory(module);
  }

  public static MenuListFollowersListAdapter proxyProvidesMenuListFollowersListAdapter(
      ActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMenuListFollowersListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
