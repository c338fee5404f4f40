/*
 * Supplies MyEstablishmentAboutFragmentPresenter for injection by calling
 * ActivityModule.providesMyEstablishmentAboutFragmentPresenter on every get. The call passes
 * through provideInstance and the proxy method and stops with an exception if the module returns
 * null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory
    implements Factory<MyEstablishmentAboutFragmentPresenter> {
  /**
   * Final and never null-checked, so a null module makes get throw NullPointerException before the
   * module method runs.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyEstablishmentAboutFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MyEstablishmentAboutFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMyEstablishmentAboutFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory(module);
  }

  public static MyEstablishmentAboutFragmentPresenter proxyProvidesMyEstablishmentAboutFragmentPresenter(
      ActivityModule instance) {
    // Because the binding is not nullable, a null presenter becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.providesMyEstablishmentAboutFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
