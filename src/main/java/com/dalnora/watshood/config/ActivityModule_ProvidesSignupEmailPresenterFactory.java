/*
 * Makes SignUpEmailPresenter injectable by calling providesSignupEmailPresenter on the bound
 * ActivityModule. Calls flow from get to provideInstance to the proxy and then to the module, with
 * a null check as the last step before returning.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSignupEmailPresenterFactory
    implements Factory<SignUpEmailPresenter> {
  /**
   * Fixed at construction and read by every get(). A null here only fails once get() dereferences
   * it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesSignupEmailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SignUpEmailPresenter get() {
    return provideInstance(module);
  }

  public static SignUpEmailPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSignupEmailPresenter(module);
  }

  public static ActivityModule_ProvidesSignupEmailPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSignupEmailPresenterFactory(module);
  }

  public static SignUpEmailPresenter proxyProvidesSignupEmailPresenter(ActivityModule instance) {
    // A null from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        instance.providesSignupEmailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
