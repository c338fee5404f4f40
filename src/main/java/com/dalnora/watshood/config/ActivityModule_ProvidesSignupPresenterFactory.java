/*
 * Wraps ActivityModule.providesSignupPresenter as a Factory<SignUpPresenter>. Each time, get()
 * reaches the module through provideInstance and the proxy and returns its presenter after a
 * non-null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSignupPresenterFactory
    implements Factory<SignUpPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSignupPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SignUpPresenter get() {
    return provideInstance(module);
  }

  public static SignUpPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSignupPresenter(module);
  }

  public static ActivityModule_ProvidesSignupPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSignupPresenterFactory(module);
  }

  public static SignUpPresenter proxyProvidesSignupPresenter(ActivityModule instance) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.providesSignupPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
