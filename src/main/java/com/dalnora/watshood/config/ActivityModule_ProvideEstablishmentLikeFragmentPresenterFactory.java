/*
 * Adapts ActivityModule.provideEstablishmentLikeFragmentPresenter to Dagger's Factory interface.
 * The constructor or create stores the module, get passes through provideInstance to the proxy,
 * and the proxy calls the module method and rejects a null result. Nothing is cached, so every get
 * reaches the module method again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEstablishmentLikeFragmentPresenterFactory
    implements Factory<EstablishmentLikeFragmentPresenter> {
  /**
   * The single module this factory reads from; it is set in the constructor and final afterwards.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideEstablishmentLikeFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EstablishmentLikeFragmentPresenter get() {
    return provideInstance(module);
  }

  public static EstablishmentLikeFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvideEstablishmentLikeFragmentPresenter(module);
  }

  public static ActivityModule_ProvideEstablishmentLikeFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideEstablishmentLikeFragmentPresenterFactory(module);
  }

  public static EstablishmentLikeFragmentPresenter proxyProvideEstablishmentLikeFragmentPresenter(
      ActivityModule instance) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideEstablishmentLikeFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
