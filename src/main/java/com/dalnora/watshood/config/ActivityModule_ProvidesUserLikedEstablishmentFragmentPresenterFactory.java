/*
 * Supplies UserLikedEstablishmentFragmentPresenter instances. A factory built by create() keeps
 * one ActivityModule, and its get() forwards through provideInstance to
 * proxyProvidesUserLikedEstablishmentFragmentPresenter. The static methods let a caller skip the
 * factory object and pass a module directly; both paths end in the same module call.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesUserLikedEstablishmentFragmentPresenterFactory
    implements Factory<UserLikedEstablishmentFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesUserLikedEstablishmentFragmentPresenterFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public UserLikedEstablishmentFragmentPresenter get() {
    return provideInstance(module);
  }

  public static UserLikedEstablishmentFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesUserLikedEstablishmentFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesUserLikedEstablishmentFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesUserLikedEstablishmentFragmentPresenterFactory(module);
  }

  public static UserLikedEstablishmentFragmentPresenter proxyProvidesUserLikedEstablishmentFragmentPresenter(
      ActivityModule instance) {
    // The module method must not return null. If it does, this throws at injection time instead of
    // leaving a null presenter field.
    return Preconditions.checkNotNull(
        instance.providesUserLikedEstablishmentFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
