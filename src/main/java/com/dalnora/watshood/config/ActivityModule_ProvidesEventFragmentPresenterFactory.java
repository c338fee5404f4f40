/*
 * Wraps ActivityModule so that Dagger can ask it for EventFragmentPresenter objects. A call to get
 * is passed to provideInstance and then to the proxy method, which calls
 * providesEventFragmentPresenter and rejects a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEventFragmentPresenterFactory
    implements Factory<EventFragmentPresenter> {
  /**
   * The only state here is this module, set once in the constructor and shared by every get call.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesEventFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EventFragmentPresenter get() {
    return provideInstance(module);
  }

  public static EventFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesEventFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesEventFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEventFragmentPresenterFactory(module);
  }

  public static EventFragmentPresenter proxyProvidesEventFragmentPresenter(
      ActivityModule instance) {
    // A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesEventFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
