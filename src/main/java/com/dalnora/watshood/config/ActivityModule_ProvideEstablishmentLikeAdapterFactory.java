/*
 * Adapts ActivityModule.provideEstablishmentLikeAdapter to Dagger's Factory interface: get calls
 * provideInstance, then the proxy, then the module method. The factory stores nothing but the
 * module, so each get calls the module method again, and any sharing of the adapter is up to that
 * method.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEstablishmentLikeAdapterFactory
    implements Factory<EstablishmentLikeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideEstablishmentLikeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module method yields on this call, after the null check in the proxy.
   */
  @Override
  public EstablishmentLikeAdapter get() {
    return provideInstance(module);
  }

  public static EstablishmentLikeAdapter provideInstance(ActivityModule module) {
    return proxyProvideEstablishmentLikeAdapter(module);
  }

  public static ActivityModule_ProvideEstablishmentLikeAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideEstablishmentLikeAdapterFactory(module);
  }

  public static EstablishmentLikeAdapter proxyProvideEstablishmentLikeAdapter(
      ActivityModule instance) {
    // A null adapter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideEstablishmentLikeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
