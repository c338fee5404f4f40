/*
 * Dagger factory that obtains an EstablishmentSharePresenter from a held ActivityModule; get
 * passes through provideInstance to the proxy, which calls getEstablishmentSharePresenter and
 * rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetEstablishmentSharePresenterFactory
    implements Factory<EstablishmentSharePresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so reuse of one presenter depends on
   * the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetEstablishmentSharePresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EstablishmentSharePresenter get() {
    return provideInstance(module);
  }

  public static EstablishmentSharePresenter provideInstance(ActivityModule module) {
    return proxyGetEstablishmentSharePresenter(module);
  }

  public static ActivityModule_GetEstablishmentSharePresenterFactory create(ActivityModule module) {
    return new ActivityModule_GetEstablishmentSharePresenterFactory(module);
  }

  public static EstablishmentSharePresenter proxyGetEstablishmentSharePresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than being injected.
    return Preconditions.checkNotNull(
        instance.getEstablishmentSharePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
