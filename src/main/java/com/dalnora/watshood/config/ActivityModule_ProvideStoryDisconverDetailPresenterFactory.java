/*
 * Returns StoryDiscoverDetailPresenter objects from get() by calling
 * provideStoryDisconverDetailPresenter() on the held ActivityModule. The call goes through
 * provideInstance() and proxyProvideStoryDisconverDetailPresenter(), and the result is
 * null-checked and not cached.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideStoryDisconverDetailPresenterFactory
    implements Factory<StoryDiscoverDetailPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideStoryDisconverDetailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StoryDiscoverDetailPresenter get() {
    return provideInstance(module);
  }

  public static StoryDiscoverDetailPresenter provideInstance(ActivityModule module) {
    return proxyProvideStoryDisconverDetailPresenter(module);
  }

  public static ActivityModule_ProvideStoryDisconverDetailPresenterFactory create(
      ActivityModule module) {
    // Equivalent to the public constructor. It only stores the module for later get() calls.
    return new ActivityModule_ProvideStoryDisconverDetailPresenterFactory(module);
  }

  public static StoryDiscoverDetailPresenter proxyProvideStoryDisconverDetailPresenter(
      ActivityModule instance) {
    // Raises NullPointerException with this message when the module method yields null, rather
    // than returning it.
    return Preconditions.checkNotNull(
        instance.provideStoryDisconverDetailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
