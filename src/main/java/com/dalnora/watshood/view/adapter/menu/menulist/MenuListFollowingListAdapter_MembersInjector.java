/*
 * Sets the ImageUtils field of a MenuListFollowingListAdapter from a Dagger Provider, either
 * through injectMembers or through the static injectImageUtils.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListFollowingListAdapter_MembersInjector implements MembersInjector<MenuListFollowingListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public MenuListFollowingListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MenuListFollowingListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new MenuListFollowingListAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(MenuListFollowingListAdapter instance) {
    // Asks the provider for a value on each injection, so sharing depends on the provider's
    // binding.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(MenuListFollowingListAdapter instance, ImageUtils imageUtils) {
    // The direct assignment needs the adapter's imageUtils field to be package-private in this
    // package.
    instance.imageUtils = imageUtils;
  }
}
