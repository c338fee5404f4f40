/*
 * Fills VerifyCodeActivity's two injected fields, presenter and toastUtils, from Dagger providers
 * that are kept for the injector's lifetime. Each injectMembers call takes fresh get() results and
 * assigns them through static methods that only set the field.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivity_MembersInjector implements MembersInjector<VerifyCodeActivity> {
  private final Provider<VerifyCodePresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public VerifyCodeActivity_MembersInjector(Provider<VerifyCodePresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<VerifyCodeActivity> create(
      Provider<VerifyCodePresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new VerifyCodeActivity_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    // The presenter is assigned before the toast helper. If its provider throws, toastUtils is
    // left unset.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Direct field assignment, so this class must share the activity's package. Callers can also use
   * it to assign an instance they already have.
   */
  public static void injectPresenter(VerifyCodeActivity instance, VerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(VerifyCodeActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
