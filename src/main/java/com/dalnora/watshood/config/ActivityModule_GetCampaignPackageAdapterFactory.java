/*
 * Dagger factory that obtains a CampaignPackageAdapter from a held ActivityModule; get passes
 * through provideInstance to the proxy, which calls getCampaignPackageAdapter and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetCampaignPackageAdapterFactory
    implements Factory<CampaignPackageAdapter> {
  /**
   * Module queried on every get; this factory caches nothing, so reuse of one adapter depends on
   * the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetCampaignPackageAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CampaignPackageAdapter get() {
    return provideInstance(module);
  }

  public static CampaignPackageAdapter provideInstance(ActivityModule module) {
    return proxyGetCampaignPackageAdapter(module);
  }

  public static ActivityModule_GetCampaignPackageAdapterFactory create(ActivityModule module) {
    return new ActivityModule_GetCampaignPackageAdapterFactory(module);
  }

  public static CampaignPackageAdapter proxyGetCampaignPackageAdapter(ActivityModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.getCampaignPackageAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
