/*
 * Fills the three injected fields of a CardPaymentActivity from Dagger providers. A component can
 * build the injector through create and call injectMembers on a live activity, or it can call one
 * of the static inject methods to set a single field. The static setters write the fields
 * directly, so those fields must stay non-private.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPaymentActivity_MembersInjector implements MembersInjector<CardPaymentActivity> {
  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public CardPaymentActivity_MembersInjector(Provider<PaymentManager> paymentManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<CardPaymentActivity> create(
      Provider<PaymentManager> paymentManagerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new CardPaymentActivity_MembersInjector(paymentManagerProvider, stringUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(CardPaymentActivity instance) {
    // Each provider is asked once per call, in field order. Injecting the same activity again asks
    // the providers again rather than keeping the earlier results.
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The value is assigned without a null check, so whatever the provider returned is stored as is.
   */
  public static void injectPaymentManager(CardPaymentActivity instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  public static void injectStringUtils(CardPaymentActivity instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectToastUtils(CardPaymentActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
