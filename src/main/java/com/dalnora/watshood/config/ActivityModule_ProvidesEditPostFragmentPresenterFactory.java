/*
 * Supplies EditPostFragmentPresenter instances. get() routes the stored ActivityModule through
 * provideInstance() to proxyProvidesEditPostFragmentPresenter(), which calls
 * providesEditPostFragmentPresenter() and returns the result only when it is not null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEditPostFragmentPresenterFactory
    implements Factory<EditPostFragmentPresenter> {
  /**
   * Final and not null-checked. A null module would fail at the first get(), not at construction.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesEditPostFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EditPostFragmentPresenter get() {
    return provideInstance(module);
  }

  public static EditPostFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesEditPostFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesEditPostFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesEditPostFragmentPresenterFactory(module);
  }

  public static EditPostFragmentPresenter proxyProvidesEditPostFragmentPresenter(
      ActivityModule instance) {
    // A null presenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesEditPostFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
