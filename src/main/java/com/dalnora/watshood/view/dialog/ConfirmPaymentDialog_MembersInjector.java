/*
 * Fills the two @Inject fields of ConfirmPaymentDialog. injectMembers pulls one instance from each
 * Provider at call time and assigns it through the static helpers, which write the package-private
 * fields directly.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPaymentDialog_MembersInjector implements MembersInjector<ConfirmPaymentDialog> {
  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public ConfirmPaymentDialog_MembersInjector(Provider<PaymentManager> paymentManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<ConfirmPaymentDialog> create(Provider<PaymentManager> paymentManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new ConfirmPaymentDialog_MembersInjector(paymentManagerProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentDialog instance) {
    // Each call asks the providers again, so whether instances are shared between dialogs depends
    // on how the providers are scoped.
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectPaymentManager(ConfirmPaymentDialog instance,
      PaymentManager paymentManager) {
    // Direct assignment works only because the target field is package-private and in the same
    // package.
    instance.paymentManager = paymentManager;
  }

  public static void injectStringUtils(ConfirmPaymentDialog instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
