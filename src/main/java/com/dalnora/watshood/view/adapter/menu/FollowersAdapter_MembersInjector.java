/*
 * Dagger members injector that sets FollowersAdapter's imageUtils field from a Provider, calling
 * the Provider once for each injectMembers call.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersAdapter_MembersInjector
    implements MembersInjector<FollowersAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public FollowersAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<FollowersAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new FollowersAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(FollowersAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(FollowersAdapter instance, ImageUtils imageUtils) {
    // Writes the package-private field directly, which works only because this class shares the
    // adapter's package.
    instance.imageUtils = imageUtils;
  }
}
