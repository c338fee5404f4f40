/*
 * Fills the presenter and toast-helper fields of an EstablihsmentSocialLinkItemsFragment from two
 * providers. injectMembers asks each provider once per call and assigns the results through the
 * two static setters. Those setters can also be used on their own to set a single field. They
 * write the package-visible fields directly, which is why this class sits in the fragment's
 * package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablihsmentSocialLinkItemsFragment_MembersInjector implements MembersInjector<EstablihsmentSocialLinkItemsFragment> {
  /**
   * Providers are kept rather than instances, so each injectMembers call gets whatever its
   * provider returns at that moment, a fresh or a shared object depending on the binding.
   */
  private final Provider<AddSocialLinkDialogPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public EstablihsmentSocialLinkItemsFragment_MembersInjector(
      Provider<AddSocialLinkDialogPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<EstablihsmentSocialLinkItemsFragment> create(
      Provider<AddSocialLinkDialogPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new EstablihsmentSocialLinkItemsFragment_MembersInjector(
        presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(EstablihsmentSocialLinkItemsFragment instance) {
    // Presenter first, then toast helper; neither assignment reads the other field, so the order
    // does not matter.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(
      EstablihsmentSocialLinkItemsFragment instance,
      AddSocialLinkDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      EstablihsmentSocialLinkItemsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
