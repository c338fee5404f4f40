/*
 * Hands out StoryTitleDetailPresenter instances. Each get() runs provideInstance(), then
 * proxyProvideStoryTitleDetailPresenter(), which invokes the module's
 * provideStoryTitleDetailPresenter() and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideStoryTitleDetailPresenterFactory
    implements Factory<StoryTitleDetailPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideStoryTitleDetailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StoryTitleDetailPresenter get() {
    return provideInstance(module);
  }

  public static StoryTitleDetailPresenter provideInstance(ActivityModule module) {
    // Being static, it lets a caller that holds only a module get the same checked result without
    // building a factory.
    return proxyProvideStoryTitleDetailPresenter(module);
  }

  public static ActivityModule_ProvideStoryTitleDetailPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideStoryTitleDetailPresenterFactory(module);
  }

  public static StoryTitleDetailPresenter proxyProvideStoryTitleDetailPresenter(
      ActivityModule instance) {
    // A null here surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideStoryTitleDetailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
