/*
 * Turns ActivityModule.providesRatingCommentAdapter into a Factory<RatingCommentAdapter>. Each
 * get() calls the module afresh through provideInstance and the proxy. Whether that yields a new
 * adapter is decided by the module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRatingCommentAdapterFactory
    implements Factory<RatingCommentAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRatingCommentAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RatingCommentAdapter get() {
    return provideInstance(module);
  }

  public static RatingCommentAdapter provideInstance(ActivityModule module) {
    return proxyProvidesRatingCommentAdapter(module);
  }

  public static ActivityModule_ProvidesRatingCommentAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRatingCommentAdapterFactory(module);
  }

  public static RatingCommentAdapter proxyProvidesRatingCommentAdapter(ActivityModule instance) {
    // checkNotNull passes a non-null adapter through unchanged and throws NullPointerException on
    // null.
    return Preconditions.checkNotNull(
        instance.providesRatingCommentAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
