/*
 * Dagger factory that builds an AddSocialLinkItemAdapter from a held ActivityModule and a Context
 * provider; get passes both to provideInstance, which resolves the Context and hands it to the
 * proxy, where the module method is called and a null result is rejected.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_GetAddSocialLinkItemAdapterFactory
    implements Factory<AddSocialLinkItemAdapter> {
  private final ActivityModule module;

  /**
   * Supplies the Context argument; it is read on every get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_GetAddSocialLinkItemAdapterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddSocialLinkItemAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static AddSocialLinkItemAdapter provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // The Context is fetched here per call, so each adapter receives whatever the provider yields
    // at that moment.
    return proxyGetAddSocialLinkItemAdapter(module, contextProvider.get());
  }

  public static ActivityModule_GetAddSocialLinkItemAdapterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_GetAddSocialLinkItemAdapterFactory(module, contextProvider);
  }

  public static AddSocialLinkItemAdapter proxyGetAddSocialLinkItemAdapter(
      ActivityModule instance, Context context) {
    // A null adapter from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.getAddSocialLinkItemAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
