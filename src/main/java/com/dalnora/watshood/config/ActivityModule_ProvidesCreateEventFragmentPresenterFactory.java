/*
 * Supplies CreateEventFragmentPresenter objects by delegating get() through provideInstance() and
 * proxyProvidesCreateEventFragmentPresenter() to the ActivityModule given at construction. The
 * module's providesCreateEventFragmentPresenter() result is returned after a null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreateEventFragmentPresenterFactory
    implements Factory<CreateEventFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCreateEventFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateEventFragmentPresenter get() {
    return provideInstance(module);
  }

  public static CreateEventFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesCreateEventFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesCreateEventFragmentPresenterFactory create(
      ActivityModule module) {
    // Same as the constructor. The module is stored and not called until get().
    return new ActivityModule_ProvidesCreateEventFragmentPresenterFactory(module);
  }

  public static CreateEventFragmentPresenter proxyProvidesCreateEventFragmentPresenter(
      ActivityModule instance) {
    // If the module method yields null, this throws NullPointerException with this message instead
    // of returning.
    return Preconditions.checkNotNull(
        instance.providesCreateEventFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
