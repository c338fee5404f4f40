/*
 * Fills the social-link dialog's injected fields from Dagger providers. injectMembers pulls one
 * instance from each of the three providers and writes it through a static setter that assigns the
 * field directly. Callers can also use a setter alone to set one field without building the
 * injector.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentAddSocialLinkDialog_MembersInjector implements MembersInjector<EstablishmentAddSocialLinkDialog> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<AddSocialLinkDialogPresenter> presenterProvider;

  public EstablishmentAddSocialLinkDialog_MembersInjector(
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<AddSocialLinkDialogPresenter> presenterProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new injector holding
   * them.
   */
  public static MembersInjector<EstablishmentAddSocialLinkDialog> create(
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<AddSocialLinkDialogPresenter> presenterProvider) {
    return new EstablishmentAddSocialLinkDialog_MembersInjector(stringUtilsProvider, toastUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EstablishmentAddSocialLinkDialog instance) {
    // get() runs again on every injection, so whether instances are shared depends on each
    // provider's scope. The order is stringUtils, then toastUtils, then presenter.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectStringUtils(EstablishmentAddSocialLinkDialog instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectToastUtils(EstablishmentAddSocialLinkDialog instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPresenter(EstablishmentAddSocialLinkDialog instance,
      AddSocialLinkDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
