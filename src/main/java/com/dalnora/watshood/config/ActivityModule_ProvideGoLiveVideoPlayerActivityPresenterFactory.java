/*
 * Adapts ActivityModule.provideGoLiveVideoPlayerActivityPresenter to Dagger's Factory interface.
 * The constructor or create stores the module, get passes through provideInstance to the proxy,
 * and the proxy calls the module method. The factory caches nothing, so every get calls the module
 * method again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGoLiveVideoPlayerActivityPresenterFactory
    implements Factory<GoLiveVideoPlayerActivityPresenter> {
  /**
   * The module every get delegates to; final, so a factory is bound to one module for its whole
   * life.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideGoLiveVideoPlayerActivityPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GoLiveVideoPlayerActivityPresenter get() {
    return provideInstance(module);
  }

  public static GoLiveVideoPlayerActivityPresenter provideInstance(ActivityModule module) {
    return proxyProvideGoLiveVideoPlayerActivityPresenter(module);
  }

  public static ActivityModule_ProvideGoLiveVideoPlayerActivityPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideGoLiveVideoPlayerActivityPresenterFactory(module);
  }

  public static GoLiveVideoPlayerActivityPresenter proxyProvideGoLiveVideoPlayerActivityPresenter(
      ActivityModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so no null presenter is handed out.
    return Preconditions.checkNotNull(
        instance.provideGoLiveVideoPlayerActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
