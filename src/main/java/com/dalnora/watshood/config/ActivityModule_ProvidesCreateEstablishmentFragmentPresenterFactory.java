/*
 * Provides CreateEstablishmentFragmentPresenter instances. get() sends the stored ActivityModule
 * through provideInstance() to proxyProvidesCreateEstablishmentFragmentPresenter(), which calls
 * providesCreateEstablishmentFragmentPresenter() and returns its result only if it is not null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory
    implements Factory<CreateEstablishmentFragmentPresenter> {
  /**
   * Set once and never reassigned, so all requests use this module.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateEstablishmentFragmentPresenter get() {
    // Invokes the module on every call, with nothing cached between calls.
    return provideInstance(module);
  }

  public static CreateEstablishmentFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesCreateEstablishmentFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory(module);
  }

  public static CreateEstablishmentFragmentPresenter proxyProvidesCreateEstablishmentFragmentPresenter(
      ActivityModule instance) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesCreateEstablishmentFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
