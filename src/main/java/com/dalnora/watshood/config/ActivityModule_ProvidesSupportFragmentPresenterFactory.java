/*
 * Exposes ActivityModule.providesSupportFragmentPresenter as a Factory<SupportFragmentPresenter>.
 * get() passes the stored module down through provideInstance to the proxy. The proxy calls the
 * module and insists on a non-null result, and no presenter is kept between calls.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSupportFragmentPresenterFactory
    implements Factory<SupportFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSupportFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SupportFragmentPresenter get() {
    return provideInstance(module);
  }

  public static SupportFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSupportFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesSupportFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSupportFragmentPresenterFactory(module);
  }

  public static SupportFragmentPresenter proxyProvidesSupportFragmentPresenter(
      ActivityModule instance) {
    // A null presenter stops here as a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providesSupportFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
