/*
 * Adapts ActivityModule.getRundownFeedDetailFragmentPresenter to Dagger's Factory interface. The
 * constructor or create stores the module, get passes through provideInstance to the proxy, and
 * the proxy calls the module method. Nothing is cached, so every get calls the module method
 * again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetRundownFeedDetailFragmentPresenterFactory
    implements Factory<RundownFeedDetailFragmentPresenter> {
  /**
   * The module every get delegates to; it is set once and never replaced.
   */
  private final ActivityModule module;

  public ActivityModule_GetRundownFeedDetailFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownFeedDetailFragmentPresenter get() {
    return provideInstance(module);
  }

  public static RundownFeedDetailFragmentPresenter provideInstance(ActivityModule module) {
    return proxyGetRundownFeedDetailFragmentPresenter(module);
  }

  public static ActivityModule_GetRundownFeedDetailFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetRundownFeedDetailFragmentPresenterFactory(module);
  }

  public static RundownFeedDetailFragmentPresenter proxyGetRundownFeedDetailFragmentPresenter(
      ActivityModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so a null presenter never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.getRundownFeedDetailFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
