/*
 * Supplies MyEstablishmentEditFragmentPresenter for injection. Each get passes the stored
 * ActivityModule to provideInstance, which calls providesMyEstablishmentEditFragmentPresenter
 * through the proxy method and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory
    implements Factory<MyEstablishmentEditFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyEstablishmentEditFragmentPresenter get() {
    return provideInstance(module);
  }

  /**
   * Static form of get that needs only a module, not a factory object.
   */
  public static MyEstablishmentEditFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMyEstablishmentEditFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory(module);
  }

  public static MyEstablishmentEditFragmentPresenter proxyProvidesMyEstablishmentEditFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMyEstablishmentEditFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
