/*
 * Supplies FeedPhotoVideoItemsAdapter objects to a Dagger graph using
 * providesFeedPhotoVideoItemsAdapter on one stored ActivityModule. get, provideInstance and the
 * proxy method run in that order. Only the last one touches the module and checks its result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory
    implements Factory<FeedPhotoVideoItemsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call reaches the module again. Any reuse of the adapter
   * depends on the module.
   */
  @Override
  public FeedPhotoVideoItemsAdapter get() {
    return provideInstance(module);
  }

  public static FeedPhotoVideoItemsAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFeedPhotoVideoItemsAdapter(module);
  }

  public static ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory(module);
  }

  public static FeedPhotoVideoItemsAdapter proxyProvidesFeedPhotoVideoItemsAdapter(
      ActivityModule instance) {
    // A null adapter from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFeedPhotoVideoItemsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
