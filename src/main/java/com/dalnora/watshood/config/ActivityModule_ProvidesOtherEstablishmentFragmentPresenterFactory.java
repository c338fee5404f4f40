/*
 * Supplies an OtherEstablishmentFragmentPresenter to Dagger by calling
 * providesOtherEstablishmentFragmentPresenter on a held ActivityModule. get() passes through
 * provideInstance to the proxy method. The proxy is the one place the module is called and its
 * result checked for null. Nothing is cached here, so every get() reaches the module again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesOtherEstablishmentFragmentPresenterFactory
    implements Factory<OtherEstablishmentFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesOtherEstablishmentFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OtherEstablishmentFragmentPresenter get() {
    return provideInstance(module);
  }

  public static OtherEstablishmentFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesOtherEstablishmentFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesOtherEstablishmentFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesOtherEstablishmentFragmentPresenterFactory(module);
  }

  public static OtherEstablishmentFragmentPresenter proxyProvidesOtherEstablishmentFragmentPresenter(
      ActivityModule instance) {
    // A null from the module throws NullPointerException with the message below instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(
        instance.providesOtherEstablishmentFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
