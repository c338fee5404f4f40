/*
 * Turns ActivityModule.providesEstablishmentListAdapter into a Dagger Factory. The factory keeps
 * the module passed to the constructor or to create, and get routes through provideInstance to the
 * null-checked proxy call.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEstablishmentListAdapterFactory
    implements Factory<EstablishmentListAdapter> {
  /**
   * The module is not checked for null when stored. A null module surfaces only when get runs, as
   * a NullPointerException from the method call.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesEstablishmentListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EstablishmentListAdapter get() {
    return provideInstance(module);
  }

  public static EstablishmentListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesEstablishmentListAdapter(module);
  }

  public static ActivityModule_ProvidesEstablishmentListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEstablishmentListAdapterFactory(module);
  }

  public static EstablishmentListAdapter proxyProvidesEstablishmentListAdapter(
      ActivityModule instance) {
    // Preconditions.checkNotNull returns the adapter unchanged when it is present and throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNull(
        instance.providesEstablishmentListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
