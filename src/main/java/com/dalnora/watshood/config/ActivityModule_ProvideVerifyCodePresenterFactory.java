/*
 * Gives out a VerifyCodePresenter on each get() by calling provideVerifyCodePresenter() on the
 * ActivityModule passed to the constructor or create(). The call goes through provideInstance()
 * and proxyProvideVerifyCodePresenter(), and nothing is stored besides the module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.VerifyCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideVerifyCodePresenterFactory
    implements Factory<VerifyCodePresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideVerifyCodePresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VerifyCodePresenter get() {
    return provideInstance(module);
  }

  public static VerifyCodePresenter provideInstance(ActivityModule module) {
    return proxyProvideVerifyCodePresenter(module);
  }

  public static ActivityModule_ProvideVerifyCodePresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideVerifyCodePresenterFactory(module);
  }

  public static VerifyCodePresenter proxyProvideVerifyCodePresenter(ActivityModule instance) {
    // Null from the module is not passed through; it throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideVerifyCodePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
