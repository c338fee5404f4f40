/*
 * Supplies InviteContactsFragmentPresenter for injection by calling
 * ActivityModule.providesInviteContactsFragmentPresenter through get, then provideInstance, then
 * the proxy method, with no caching at any step.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesInviteContactsFragmentPresenterFactory
    implements Factory<InviteContactsFragmentPresenter> {
  /**
   * Set once in the constructor and not null-checked there, so a null module shows up as a
   * NullPointerException on the first get.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesInviteContactsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InviteContactsFragmentPresenter get() {
    return provideInstance(module);
  }

  public static InviteContactsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesInviteContactsFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesInviteContactsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesInviteContactsFragmentPresenterFactory(module);
  }

  public static InviteContactsFragmentPresenter proxyProvidesInviteContactsFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module becomes a NullPointerException carrying this message,
    // rather than being handed to the injection target.
    return Preconditions.checkNotNull(
        instance.providesInviteContactsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
