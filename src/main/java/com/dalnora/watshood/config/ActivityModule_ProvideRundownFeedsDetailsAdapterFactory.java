/*
 * Returns a RundownFeedsDetailsAdapter from get() by calling provideRundownFeedsDetailsAdapter()
 * on the ActivityModule captured at construction. The call goes through provideInstance() and
 * proxyProvideRundownFeedsDetailsAdapter(), and no instance is kept between calls.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRundownFeedsDetailsAdapterFactory
    implements Factory<RundownFeedsDetailsAdapter> {
  /**
   * Set once by the constructor or create(). Every get() call goes to this same module.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideRundownFeedsDetailsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownFeedsDetailsAdapter get() {
    return provideInstance(module);
  }

  public static RundownFeedsDetailsAdapter provideInstance(ActivityModule module) {
    return proxyProvideRundownFeedsDetailsAdapter(module);
  }

  public static ActivityModule_ProvideRundownFeedsDetailsAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideRundownFeedsDetailsAdapterFactory(module);
  }

  public static RundownFeedsDetailsAdapter proxyProvideRundownFeedsDetailsAdapter(
      ActivityModule instance) {
    // A null from the module is rejected with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(
        instance.provideRundownFeedsDetailsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
