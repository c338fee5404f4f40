/*
 * Provides RundownDetailFragmentPresenterNew, a separate type from RundownDetailFragmentPresenter
 * with its own module method, providesRundownDetailPresenterNew. get() runs through
 * provideInstance to the proxy, which calls that method and rejects null. Nothing is stored
 * besides the module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownDetailPresenterNewFactory
    implements Factory<RundownDetailFragmentPresenterNew> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownDetailPresenterNewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownDetailFragmentPresenterNew get() {
    return provideInstance(module);
  }

  public static RundownDetailFragmentPresenterNew provideInstance(ActivityModule module) {
    return proxyProvidesRundownDetailPresenterNew(module);
  }

  public static ActivityModule_ProvidesRundownDetailPresenterNewFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesRundownDetailPresenterNewFactory(module);
  }

  public static RundownDetailFragmentPresenterNew proxyProvidesRundownDetailPresenterNew(
      ActivityModule instance) {
    // On null, checkNotNull throws NullPointerException with the message below, so a missing
    // presenter is reported at injection time.
    return Preconditions.checkNotNull(
        instance.providesRundownDetailPresenterNew(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
