/*
 * Provides SuggestedFollowingAdapter instances by calling providesSuggestedFollowingAdapter on the
 * ActivityModule held since construction. The static provideInstance and proxy let a caller with
 * only a module get the same adapter. Every route ends in one module call and one null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSuggestedFollowingAdapterFactory
    implements Factory<SuggestedFollowingAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSuggestedFollowingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SuggestedFollowingAdapter get() {
    return provideInstance(module);
  }

  public static SuggestedFollowingAdapter provideInstance(ActivityModule module) {
    return proxyProvidesSuggestedFollowingAdapter(module);
  }

  public static ActivityModule_ProvidesSuggestedFollowingAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSuggestedFollowingAdapterFactory(module);
  }

  public static SuggestedFollowingAdapter proxyProvidesSuggestedFollowingAdapter(
      ActivityModule instance) {
    // On a null return, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesSuggestedFollowingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
