/*
 * Returns EditPostMediaAdapter objects from get() by calling providesEditPostMediaAdapter() on the
 * ActivityModule captured at construction. The call goes through provideInstance() and
 * proxyProvidesEditPostMediaAdapter(), and the result is checked for null and not cached.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEditPostMediaAdapterFactory
    implements Factory<EditPostMediaAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesEditPostMediaAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EditPostMediaAdapter get() {
    return provideInstance(module);
  }

  public static EditPostMediaAdapter provideInstance(ActivityModule module) {
    return proxyProvidesEditPostMediaAdapter(module);
  }

  /**
   * Equivalent to the constructor. It only stores the module for later get() calls.
   */
  public static ActivityModule_ProvidesEditPostMediaAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesEditPostMediaAdapterFactory(module);
  }

  public static EditPostMediaAdapter proxyProvidesEditPostMediaAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesEditPostMediaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
