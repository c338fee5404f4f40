/*
 * Supplies MenuListFollowingListAdapter for injection by calling
 * ActivityModule.providesMenuListFollowingListAdapter on each get, via provideInstance and the
 * proxy method, and refusing a null adapter.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMenuListFollowingListAdapterFactory
    implements Factory<MenuListFollowingListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMenuListFollowingListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MenuListFollowingListAdapter get() {
    return provideInstance(module);
  }

  public static MenuListFollowingListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesMenuListFollowingListAdapter(module);
  }

  /**
   * Same effect as the constructor; the module is stored unchecked.
   */
  public static ActivityModule_ProvidesMenuListFollowingListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMenuListFollowingListAdapterFactory(module);
  }

  public static MenuListFollowingListAdapter proxyProvidesMenuListFollowingListAdapter(
      ActivityModule instance) {
    // A null adapter from the module raises NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.providesMenuListFollowingListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
