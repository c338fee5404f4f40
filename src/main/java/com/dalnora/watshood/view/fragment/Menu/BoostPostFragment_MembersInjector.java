/*
 * Fills the five @Inject fields of a BoostPostFragment from Dagger Providers. The constructor and
 * create only store the providers, and injectMembers pulls one instance from each per call in the
 * order presenter, toast, image, string and payment manager. The static inject methods assign the
 * fields directly, so those fields must stay non-private and visible from this package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostPostFragment_MembersInjector implements MembersInjector<BoostPostFragment> {
  private final Provider<BoostPostFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  public BoostPostFragment_MembersInjector(Provider<BoostPostFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<PaymentManager> paymentManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  /**
   * Factory equivalent to the constructor; it does no injection until injectMembers is called.
   */
  public static MembersInjector<BoostPostFragment> create(
      Provider<BoostPostFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<PaymentManager> paymentManagerProvider) {
    return new BoostPostFragment_MembersInjector(
        presenterProvider, toastUtilsProvider, imageUtilsProvider, stringUtilsProvider, paymentManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared between fragments depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(BoostPostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  /**
   * These static setters let a caller inject a single field without building the whole injector.
   */
  public static void injectPresenter(BoostPostFragment instance,
      BoostPostFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(BoostPostFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(BoostPostFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(BoostPostFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectPaymentManager(BoostPostFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
