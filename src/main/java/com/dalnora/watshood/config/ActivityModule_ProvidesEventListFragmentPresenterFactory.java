/*
 * Supplies EventListFragmentPresenter objects by delegating to the ActivityModule given to create
 * or to the constructor. get hands the stored module to provideInstance, which calls the proxy
 * method, where providesEventListFragmentPresenter is invoked and its result checked for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEventListFragmentPresenterFactory
    implements Factory<EventListFragmentPresenter> {
  /**
   * The module is stored without a null check. A null module fails only on the first get call.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesEventListFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EventListFragmentPresenter get() {
    return provideInstance(module);
  }

  public static EventListFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesEventListFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesEventListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEventListFragmentPresenterFactory(module);
  }

  public static EventListFragmentPresenter proxyProvidesEventListFragmentPresenter(
      ActivityModule instance) {
    // A NullPointerException with the message below is thrown if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesEventListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
