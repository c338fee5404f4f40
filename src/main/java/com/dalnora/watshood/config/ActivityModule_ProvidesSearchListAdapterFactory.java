/*
 * Exposes ActivityModule.providesSearchListAdapter to Dagger as a Factory<SearchListAdapter>. Each
 * get() goes through provideInstance and proxyProvidesSearchListAdapter and asks the module again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.search.SearchListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSearchListAdapterFactory
    implements Factory<SearchListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSearchListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchListAdapter get() {
    return provideInstance(module);
  }

  public static SearchListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesSearchListAdapter(module);
  }

  public static ActivityModule_ProvidesSearchListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSearchListAdapterFactory(module);
  }

  public static SearchListAdapter proxyProvidesSearchListAdapter(ActivityModule instance) {
    // Because of the non-null check, a module returning null fails here with NullPointerException
    // and the message below, not later where the adapter is used.
    return Preconditions.checkNotNull(
        instance.providesSearchListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
