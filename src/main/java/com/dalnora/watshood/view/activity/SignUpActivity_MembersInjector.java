/*
 * Fills the presenter and toastUtils fields of SignUpActivity from two Dagger providers. The
 * constructor or create stores the providers, injectMembers fetches one value from each, and the
 * static inject methods write the fields directly. Both fields must be set before
 * SignUpActivity.onCreate reaches presenter.init or the click listeners.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<SignUpPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SignUpActivity_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // The presenter is set before toastUtils. Each provider's get() runs once per injectMembers
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(SignUpActivity instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(SignUpActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
