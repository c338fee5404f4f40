/*
 * Sets the fragment's presenter and toastUtils fields from two Dagger providers. injectMembers
 * calls get on each provider once and writes the results straight into the fragment's
 * package-private fields. Those fields must therefore stay non-private, and this class must stay
 * in the fragment's package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link
 * MyEstablishmentAboutFragment}.
 */
public final class MyEstablishmentAboutFragment_MembersInjector implements MembersInjector<MyEstablishmentAboutFragment> {
  /**
   * Providers are kept rather than values, so a value is fetched only at the time of injection.
   */
  private final Provider<MyEstablishmentAboutFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public MyEstablishmentAboutFragment_MembersInjector(
      Provider<MyEstablishmentAboutFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * A factory that gives the same result as the constructor.
   */
  public static MembersInjector<MyEstablishmentAboutFragment> create(
      Provider<MyEstablishmentAboutFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new MyEstablishmentAboutFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(MyEstablishmentAboutFragment instance) {
    // The presenter is injected before toastUtils; each provider is asked once per call.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * A static method, so a single field can be set without an injector instance.
   */
  public static void injectPresenter(MyEstablishmentAboutFragment instance,
      MyEstablishmentAboutFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MyEstablishmentAboutFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
