/*
 * Fills the four injected fields of a PaymentFragmentPresenter: the payment method and history
 * adapters, the login manager and the backend API provider. The constructor and create only keep
 * the Dagger providers. injectMembers asks each provider for a value once per call and hands it to
 * a static method that assigns the matching presenter field. The static methods can also set one
 * field on their own.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragmentPresenter_MembersInjector
    implements MembersInjector<PaymentFragmentPresenter> {
  /**
   * Each provider is final and is read only in injectMembers, so the same injector can be reused
   * across presenter instances.
   */
  private final Provider<PaymentMethodAdapter> paymentMethodAdapterProvider;

  private final Provider<PaymentHistoryAdapter> paymentHistoryAdapterProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  public PaymentFragmentPresenter_MembersInjector(
      Provider<PaymentMethodAdapter> paymentMethodAdapterProvider,
      Provider<PaymentHistoryAdapter> paymentHistoryAdapterProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    this.paymentMethodAdapterProvider = paymentMethodAdapterProvider;
    this.paymentHistoryAdapterProvider = paymentHistoryAdapterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  /**
   * Forwards its providers unchanged to the constructor. Each has a distinct type, so swapping two
   * arguments causes a compile error.
   */
  public static MembersInjector<PaymentFragmentPresenter> create(
      Provider<PaymentMethodAdapter> paymentMethodAdapterProvider,
      Provider<PaymentHistoryAdapter> paymentHistoryAdapterProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new PaymentFragmentPresenter_MembersInjector(
        paymentMethodAdapterProvider,
        paymentHistoryAdapterProvider,
        loginManagerProvider,
        backendAPIProvider);
  }

  /**
   * Reads the providers in field order. If a get throws, the sequence stops, leaving the later
   * fields null while the earlier ones are already set.
   */
  @Override
  public void injectMembers(PaymentFragmentPresenter instance) {
    injectPaymentMethodAdapter(instance, paymentMethodAdapterProvider.get());
    injectPaymentHistoryAdapter(instance, paymentHistoryAdapterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * A plain assignment with no null check. It compiles only because the presenter's fields are
   * package-private and this class shares their package.
   */
  public static void injectPaymentMethodAdapter(PaymentFragmentPresenter instance,
      PaymentMethodAdapter paymentMethodAdapter) {
    instance.paymentMethodAdapter = paymentMethodAdapter;
  }

  public static void injectPaymentHistoryAdapter(PaymentFragmentPresenter instance,
      PaymentHistoryAdapter paymentHistoryAdapter) {
    instance.paymentHistoryAdapter = paymentHistoryAdapter;
  }

  public static void injectLoginManager(PaymentFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBackendAPIProvider(PaymentFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
