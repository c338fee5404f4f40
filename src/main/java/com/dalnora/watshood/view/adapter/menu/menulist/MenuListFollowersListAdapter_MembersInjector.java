/*
 * Sets the ImageUtils field of a MenuListFollowersListAdapter from a Dagger Provider, either
 * through injectMembers or through the static injectImageUtils.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListFollowersListAdapter_MembersInjector implements MembersInjector<MenuListFollowersListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public MenuListFollowersListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MenuListFollowersListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new MenuListFollowersListAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(MenuListFollowersListAdapter instance) {
    // Takes a value from the provider on each injection, so its binding decides whether the
    // instance is shared.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(MenuListFollowersListAdapter instance, ImageUtils imageUtils) {
    // This direct field write relies on the adapter's imageUtils being package-private in this
    // same package.
    instance.imageUtils = imageUtils;
  }
}
