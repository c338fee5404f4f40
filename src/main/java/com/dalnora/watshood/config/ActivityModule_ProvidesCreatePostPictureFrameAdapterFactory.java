/*
 * Produces CreatePostPictureFrameAdapter instances by forwarding each get() through
 * provideInstance() and proxyProvidesCreatePostPictureFrameAdapter() to the ActivityModule stored
 * here. It returns the module's providesCreatePostPictureFrameAdapter() result after a null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory
    implements Factory<CreatePostPictureFrameAdapter> {
  /**
   * Set by the constructor or create() and used unchanged by all requests.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePostPictureFrameAdapter get() {
    return provideInstance(module);
  }

  public static CreatePostPictureFrameAdapter provideInstance(ActivityModule module) {
    // Static route to the same checked adapter for a caller that holds only the module.
    return proxyProvidesCreatePostPictureFrameAdapter(module);
  }

  public static ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory(module);
  }

  public static CreatePostPictureFrameAdapter proxyProvidesCreatePostPictureFrameAdapter(
      ActivityModule instance) {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesCreatePostPictureFrameAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
