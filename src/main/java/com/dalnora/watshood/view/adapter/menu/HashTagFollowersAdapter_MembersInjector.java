/*
 * Dagger members injector that sets HashTagFollowersAdapter's imageUtils field from a Provider,
 * calling the Provider once for each injectMembers call.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashTagFollowersAdapter_MembersInjector
    implements MembersInjector<HashTagFollowersAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public HashTagFollowersAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<HashTagFollowersAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new HashTagFollowersAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(HashTagFollowersAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(HashTagFollowersAdapter instance, ImageUtils imageUtils) {
    // Writes the package-private field directly, which works only because this class shares the
    // adapter's package.
    instance.imageUtils = imageUtils;
  }
}
