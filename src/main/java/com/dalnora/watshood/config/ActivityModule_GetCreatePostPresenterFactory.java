/*
 * Dagger factory that obtains a CreatePostPresenter from a held ActivityModule; get passes through
 * provideInstance to the proxy, which calls getCreatePostPresenter and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.CreatePostPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetCreatePostPresenterFactory
    implements Factory<CreatePostPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so reuse of one presenter depends on
   * the module.
   */
  private final ActivityModule module;

  public ActivityModule_GetCreatePostPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePostPresenter get() {
    return provideInstance(module);
  }

  public static CreatePostPresenter provideInstance(ActivityModule module) {
    return proxyGetCreatePostPresenter(module);
  }

  public static ActivityModule_GetCreatePostPresenterFactory create(ActivityModule module) {
    return new ActivityModule_GetCreatePostPresenterFactory(module);
  }

  public static CreatePostPresenter proxyGetCreatePostPresenter(ActivityModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.getCreatePostPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
