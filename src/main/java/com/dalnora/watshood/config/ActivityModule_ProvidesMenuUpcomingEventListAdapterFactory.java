/*
 * Supplies MenuListUpcomingEventListAdapter for injection. The module method it calls is named
 * providesMenuUpcomingEventListAdapter, and each get reaches it through provideInstance and the
 * proxy method, with a null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMenuUpcomingEventListAdapterFactory
    implements Factory<MenuListUpcomingEventListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMenuUpcomingEventListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MenuListUpcomingEventListAdapter get() {
    // Delegates to the static path so instance callers and static callers share one code path.
    return provideInstance(module);
  }

  public static MenuListUpcomingEventListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesMenuUpcomingEventListAdapter(module);
  }

  public static ActivityModule_ProvidesMenuUpcomingEventListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMenuUpcomingEventListAdapterFactory(module);
  }

  public static MenuListUpcomingEventListAdapter proxyProvidesMenuUpcomingEventListAdapter(
      ActivityModule instance) {
    // A null adapter is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMenuUpcomingEventListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
