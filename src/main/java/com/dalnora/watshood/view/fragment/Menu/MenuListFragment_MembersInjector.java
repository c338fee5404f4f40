/*
 * Dagger members injector for MenuListFragment: it holds one provider each for the presenter,
 * toast helper and image helper. injectMembers takes one value from each provider and writes it
 * straight into the fragment's fields, which is why those fields are not private. The static
 * inject methods let a component set each field on its own.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListFragment_MembersInjector implements MembersInjector<MenuListFragment> {
  private final Provider<MenuListFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public MenuListFragment_MembersInjector(Provider<MenuListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  /**
   * Factory that builds the injector from the three providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<MenuListFragment> create(
      Provider<MenuListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new MenuListFragment_MembersInjector(presenterProvider, toastUtilsProvider,
        imageUtilsProvider);
  }

  @Override
  public void injectMembers(MenuListFragment instance) {
    // Calls get() once per field on each injection, in order: presenter, toast helper, image
    // helper.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectPresenter(MenuListFragment instance,
      MenuListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MenuListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(MenuListFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
