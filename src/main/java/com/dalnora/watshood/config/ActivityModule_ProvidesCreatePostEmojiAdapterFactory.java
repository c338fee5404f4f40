/*
 * Hands out CreatePostEmojiAdapter instances. get() goes through provideInstance() to
 * proxyProvidesCreatePostEmojiAdapter(), which calls the held ActivityModule's
 * providesCreatePostEmojiAdapter() and checks for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCreatePostEmojiAdapterFactory
    implements Factory<CreatePostEmojiAdapter> {
  /**
   * The factory's only state, fixed at construction and read by every get().
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesCreatePostEmojiAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePostEmojiAdapter get() {
    return provideInstance(module);
  }

  public static CreatePostEmojiAdapter provideInstance(ActivityModule module) {
    return proxyProvidesCreatePostEmojiAdapter(module);
  }

  public static ActivityModule_ProvidesCreatePostEmojiAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCreatePostEmojiAdapterFactory(module);
  }

  public static CreatePostEmojiAdapter proxyProvidesCreatePostEmojiAdapter(
      ActivityModule instance) {
    // A null adapter triggers a NullPointerException with this message. Non-null results are
    // returned as they come.
    return Preconditions.checkNotNull(
        instance.providesCreatePostEmojiAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
