/*
 * Returns an AppCalenderEventListAdapter from get() by delegating to the ActivityModule's
 * providesAppCalenderEventListAdapter(). The call goes through provideInstance() and
 * proxyProvidesAppCalenderEventListAdapter(), and the result is checked for null and not cached.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppCalenderEventListAdapterFactory
    implements Factory<AppCalenderEventListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAppCalenderEventListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCalenderEventListAdapter get() {
    return provideInstance(module);
  }

  /**
   * Static path that needs only a module and gives the same null-checked adapter as get(), without
   * a factory object.
   */
  public static AppCalenderEventListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesAppCalenderEventListAdapter(module);
  }

  public static ActivityModule_ProvidesAppCalenderEventListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesAppCalenderEventListAdapterFactory(module);
  }

  public static AppCalenderEventListAdapter proxyProvidesAppCalenderEventListAdapter(
      ActivityModule instance) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesAppCalenderEventListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
