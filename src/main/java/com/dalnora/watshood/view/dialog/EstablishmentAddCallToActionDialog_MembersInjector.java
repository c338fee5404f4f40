/*
 * Sets the StringUtils and ToastUtils fields of an EstablishmentAddCallToActionDialog from two
 * Dagger providers. injectMembers asks each provider for a value each time it runs, so each dialog
 * gets whatever the provider returns at that moment. The static inject methods set a single field
 * directly.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentAddCallToActionDialog_MembersInjector
    implements MembersInjector<EstablishmentAddCallToActionDialog> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches from them again
   * rather than reusing one value.
   */
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public EstablishmentAddCallToActionDialog_MembersInjector(
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<EstablishmentAddCallToActionDialog> create(
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new EstablishmentAddCallToActionDialog_MembersInjector(
        stringUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(EstablishmentAddCallToActionDialog instance) {
    // Each provider's get is called once per injected dialog.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectStringUtils(
      EstablishmentAddCallToActionDialog instance, StringUtils stringUtils) {
    // Direct assignment needs the field to be non-private; this class is in the same package as
    // the dialog.
    instance.stringUtils = stringUtils;
  }

  public static void injectToastUtils(
      EstablishmentAddCallToActionDialog instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
