/*
 * Provides EstablishmentListFragmentPresenter instances for injection by delegating to one
 * ActivityModule. The static create and provideInstance methods let callers build the factory, or
 * obtain a presenter, without using the constructor or get directly. Both routes reach the proxy
 * method.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory
    implements Factory<EstablishmentListFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module's providesEstablishmentListFragmentPresenter method, because
   * this class keeps no instance of its own.
   */
  @Override
  public EstablishmentListFragmentPresenter get() {
    return provideInstance(module);
  }

  public static EstablishmentListFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesEstablishmentListFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory(module);
  }

  public static EstablishmentListFragmentPresenter proxyProvidesEstablishmentListFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module raises NullPointerException here, so injection fails at
    // once rather than passing on a null.
    return Preconditions.checkNotNull(
        instance.providesEstablishmentListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
