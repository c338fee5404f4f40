/*
 * Dagger member injector for BlockedUsersAdapter. It takes an ImageUtils from its provider and
 * writes it into the adapter's package-visible imageUtils field. Injection happens when the
 * adapter's constructor asks the component to inject it.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersAdapter_MembersInjector implements MembersInjector<BlockedUsersAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public BlockedUsersAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<BlockedUsersAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new BlockedUsersAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(BlockedUsersAdapter instance) {
    // Calls get once per injection, so each adapter receives whatever instance the provider's
    // scope hands out.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(BlockedUsersAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
