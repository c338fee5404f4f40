/*
 * Produces LikeFragmentPresenter instances by forwarding get() through provideInstance() to
 * proxyProvideLikeFragmentPresenter(). That method calls the module's
 * provideLikeFragmentPresenter() on every request.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLikeFragmentPresenterFactory
    implements Factory<LikeFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLikeFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LikeFragmentPresenter get() {
    return provideInstance(module);
  }

  public static LikeFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvideLikeFragmentPresenter(module);
  }

  /**
   * Static alternative to the constructor. It stores the given module as is and does not call it
   * yet.
   */
  public static ActivityModule_ProvideLikeFragmentPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLikeFragmentPresenterFactory(module);
  }

  public static LikeFragmentPresenter proxyProvideLikeFragmentPresenter(ActivityModule instance) {
    // A null result is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLikeFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
