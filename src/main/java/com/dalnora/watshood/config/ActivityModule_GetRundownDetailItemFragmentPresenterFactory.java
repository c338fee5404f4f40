/*
 * Dagger factory that obtains a RundownDetailItemFragmentPresenter from a held ActivityModule; get
 * passes through provideInstance to the proxy, which calls getRundownDetailItemFragmentPresenter
 * and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetRundownDetailItemFragmentPresenterFactory
    implements Factory<RundownDetailItemFragmentPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so whether one presenter is reused
   * depends on the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetRundownDetailItemFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownDetailItemFragmentPresenter get() {
    return provideInstance(module);
  }

  public static RundownDetailItemFragmentPresenter provideInstance(ActivityModule module) {
    return proxyGetRundownDetailItemFragmentPresenter(module);
  }

  public static ActivityModule_GetRundownDetailItemFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetRundownDetailItemFragmentPresenterFactory(module);
  }

  public static RundownDetailItemFragmentPresenter proxyGetRundownDetailItemFragmentPresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than being injected.
    return Preconditions.checkNotNull(
        instance.getRundownDetailItemFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
