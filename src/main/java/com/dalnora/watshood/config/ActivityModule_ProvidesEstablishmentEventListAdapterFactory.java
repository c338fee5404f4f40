/*
 * Supplies EstablishmentEventListAdapter instances to a Dagger graph by holding one ActivityModule
 * and forwarding every request to its providesEstablishmentEventListAdapter method. The calls run
 * in one order: create builds the factory, then get, then provideInstance, then the proxy method.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.EstablishmentEventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEstablishmentEventListAdapterFactory
    implements Factory<EstablishmentEventListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesEstablishmentEventListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EstablishmentEventListAdapter get() {
    return provideInstance(module);
  }

  public static EstablishmentEventListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesEstablishmentEventListAdapter(module);
  }

  public static ActivityModule_ProvidesEstablishmentEventListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEstablishmentEventListAdapterFactory(module);
  }

  public static EstablishmentEventListAdapter proxyProvidesEstablishmentEventListAdapter(
      ActivityModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // the message below. Because of this, get never returns null.
    return Preconditions.checkNotNull(
        instance.providesEstablishmentEventListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
