/*
 * Supplies SocialLinkListAdapter to Dagger from ActivityModule.providesSocialLinkListAdapter.
 * get() forwards the stored module to provideInstance, which forwards it to the proxy. The proxy
 * alone makes the module call and checks the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSocialLinkListAdapterFactory
    implements Factory<SocialLinkListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSocialLinkListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SocialLinkListAdapter get() {
    return provideInstance(module);
  }

  public static SocialLinkListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesSocialLinkListAdapter(module);
  }

  /**
   * Same effect as the constructor; no null check on the module is done here.
   */
  public static ActivityModule_ProvidesSocialLinkListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSocialLinkListAdapterFactory(module);
  }

  public static SocialLinkListAdapter proxyProvidesSocialLinkListAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSocialLinkListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
