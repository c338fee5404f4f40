/*
 * Dagger factory that obtains an AddSocialLinkDialogPresenter from a held ActivityModule; get
 * passes through provideInstance to the proxy, which calls getAddSocialLinkDialogPresenter and
 * rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetAddSocialLinkDialogPresenterFactory
    implements Factory<AddSocialLinkDialogPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so whether one presenter is reused
   * depends on the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetAddSocialLinkDialogPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AddSocialLinkDialogPresenter get() {
    return provideInstance(module);
  }

  public static AddSocialLinkDialogPresenter provideInstance(ActivityModule module) {
    return proxyGetAddSocialLinkDialogPresenter(module);
  }

  public static ActivityModule_GetAddSocialLinkDialogPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetAddSocialLinkDialogPresenterFactory(module);
  }

  public static AddSocialLinkDialogPresenter proxyGetAddSocialLinkDialogPresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than reaching the injected
    // class.
    return Preconditions.checkNotNull(
        instance.getAddSocialLinkDialogPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
