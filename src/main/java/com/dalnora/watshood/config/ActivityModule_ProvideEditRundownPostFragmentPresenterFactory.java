/*
 * Adapts ActivityModule.provideEditRundownPostFragmentPresenter to Dagger's Factory interface. The
 * factory holds only the module, and each get goes through provideInstance and the proxy to call
 * the module method once. The factory caches nothing between calls, so repeated gets call the
 * module method each time.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEditRundownPostFragmentPresenterFactory
    implements Factory<EditRundownPostFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideEditRundownPostFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EditRundownPostFragmentPresenter get() {
    return provideInstance(module);
  }

  public static EditRundownPostFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvideEditRundownPostFragmentPresenter(module);
  }

  /**
   * Equivalent to calling the constructor; it gives a static entry point that takes only the
   * module.
   */
  public static ActivityModule_ProvideEditRundownPostFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideEditRundownPostFragmentPresenterFactory(module);
  }

  public static EditRundownPostFragmentPresenter proxyProvideEditRundownPostFragmentPresenter(
      ActivityModule instance) {
    // A null return from the module method ends here in a NullPointerException carrying this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideEditRundownPostFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
