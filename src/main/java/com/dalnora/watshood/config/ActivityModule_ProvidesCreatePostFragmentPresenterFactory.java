/*
 * Returns CreatePostFragmentPresenter objects from get() by calling
 * providesCreatePostFragmentPresenter() on the stored ActivityModule. The call goes through
 * provideInstance() and proxyProvidesCreatePostFragmentPresenter(), with a null check on the way
 * out.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreatePostFragmentPresenterFactory
    implements Factory<CreatePostFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCreatePostFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePostFragmentPresenter get() {
    // Nothing is memoized, so each call reaches the module method again. Any reuse of one
    // presenter would come from the module.
    return provideInstance(module);
  }

  public static CreatePostFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesCreatePostFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesCreatePostFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCreatePostFragmentPresenterFactory(module);
  }

  public static CreatePostFragmentPresenter proxyProvidesCreatePostFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesCreatePostFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
