/*
 * Fills an OtherEstablishmentFragment's three injected fields from Dagger providers: its
 * presenter, toast helper and image helper. The component builds one injector through create or
 * the constructor, which keep the providers. Each injectMembers call then asks every provider for
 * a value and writes it into the fragment through the static setters, which can also be called on
 * their own. Because those setters assign the fields directly from another class, the fields
 * cannot be private and the fragment must stay in this package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherEstablishmentFragment_MembersInjector implements MembersInjector<OtherEstablishmentFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call fetches again; whether that
   * yields a new or a shared object depends on the provider's scope.
   */
  private final Provider<OtherEstablishmentFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public OtherEstablishmentFragment_MembersInjector(
      Provider<OtherEstablishmentFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<OtherEstablishmentFragment> create(
      Provider<OtherEstablishmentFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new OtherEstablishmentFragment_MembersInjector(presenterProvider, toastUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(OtherEstablishmentFragment instance) {
    // Each get() runs just before its own assignment, in the order presenter, toast helper, image
    // helper.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectPresenter(OtherEstablishmentFragment instance,
      OtherEstablishmentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(OtherEstablishmentFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(OtherEstablishmentFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
