/*
 * Supplies MyEstablishmentFragmentPresenter for injection by delegating each get to
 * ActivityModule.providesMyEstablishmentFragmentPresenter through provideInstance and the proxy
 * method, with a null check and no cache.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory
    implements Factory<MyEstablishmentFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyEstablishmentFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MyEstablishmentFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMyEstablishmentFragmentPresenter(module);
  }

  /**
   * Same as calling the constructor; the module is stored as given.
   */
  public static ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory(module);
  }

  public static MyEstablishmentFragmentPresenter proxyProvidesMyEstablishmentFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMyEstablishmentFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
