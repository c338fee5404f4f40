/*
 * Sets SignUpPresenter's single injected field, backendAPIProvider, from a stored Provider when
 * the component injects the presenter.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.BackendAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<BackendAPIProvider> backendAPIProvider;

  public SignUpPresenter_MembersInjector(Provider<BackendAPIProvider> backendAPIProvider) {
    this.backendAPIProvider = backendAPIProvider;
  }

  public static MembersInjector<SignUpPresenter> create(
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new SignUpPresenter_MembersInjector(backendAPIProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // Calls get once per injection, so injecting again replaces the field with whatever the
    // provider returns then.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  public static void injectBackendAPIProvider(
      SignUpPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
