/*
 * Fills a PaymentFragment's four injected fields from Dagger providers: presenter, payment
 * manager, login manager and toast helper. create or the constructor keeps the providers. Each
 * injectMembers call fetches one value from each and assigns it through the static setters.
 * PaymentFragment requests injection from its constructor, so these fields are set before
 * onCreateView and onPaymentSelected use them. The setters write the fields directly, so the
 * fields must stay non-private and this class must stay in the fragment's package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * Providers are stored instead of values, so each injection fetches anew; the provider's scope
   * decides whether the objects are shared.
   */
  private final Provider<PaymentFragmentPresenter> presenterProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PaymentFragment_MembersInjector(Provider<PaymentFragmentPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<PaymentFragmentPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new PaymentFragment_MembersInjector(presenterProvider, paymentManagerProvider, loginManagerProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Each get() runs just before its assignment, in the order presenter, payment manager, login
    // manager, toast helper.
    injectPresenter(instance, presenterProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(PaymentFragment instance,
      PaymentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * onPaymentSelected uses this manager to build the Braintree fragment and the PayPal request.
   */
  public static void injectPaymentManager(PaymentFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  /**
   * The login manager supplies the user name placed in the PayPal request.
   */
  public static void injectLoginManager(PaymentFragment instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectToastUtils(PaymentFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
