/*
 * Sets the ImageUtils field of a MenuListFollowerRequestListAdapter from a Dagger Provider, either
 * through injectMembers or through the static injectImageUtils.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListFollowerRequestListAdapter_MembersInjector implements MembersInjector<MenuListFollowerRequestListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public MenuListFollowerRequestListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MenuListFollowerRequestListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new MenuListFollowerRequestListAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(MenuListFollowerRequestListAdapter instance) {
    // Calls get() once for each injection, so the provider's binding decides whether adapters
    // share one ImageUtils.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(MenuListFollowerRequestListAdapter instance,
      ImageUtils imageUtils) {
    // Writes the field directly, which works only because the adapter's imageUtils is
    // package-private and this class is in the same package.
    instance.imageUtils = imageUtils;
  }
}
