/*
 * Fills the presenter and toast-helper fields of an EstablishmentLikeFragment from two providers.
 * injectMembers takes one object from each provider per call and stores it through the static
 * setters. Those setters also serve to assign a single field and write the fragment's
 * package-visible fields directly.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentLikeFragment_MembersInjector implements MembersInjector<EstablishmentLikeFragment> {
  /**
   * Providers are kept rather than instances, so each injectMembers call gets the provider's
   * current result, shared or new depending on its binding.
   */
  private final Provider<EstablishmentLikeFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public EstablishmentLikeFragment_MembersInjector(
      Provider<EstablishmentLikeFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<EstablishmentLikeFragment> create(
      Provider<EstablishmentLikeFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new EstablishmentLikeFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(EstablishmentLikeFragment instance) {
    // The two assignments are independent; swapping their order would change nothing.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(
      EstablishmentLikeFragment instance, EstablishmentLikeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      EstablishmentLikeFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
