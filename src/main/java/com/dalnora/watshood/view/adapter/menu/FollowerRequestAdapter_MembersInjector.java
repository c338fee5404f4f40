/*
 * Dagger members injector that fills FollowerRequestAdapter's imageUtils field from a Provider,
 * with one Provider call per injectMembers call.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerRequestAdapter_MembersInjector
    implements MembersInjector<FollowerRequestAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public FollowerRequestAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<FollowerRequestAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new FollowerRequestAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(FollowerRequestAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(FollowerRequestAdapter instance, ImageUtils imageUtils) {
    // A direct field write, which is possible because the field is package-private and this class
    // shares the adapter's package.
    instance.imageUtils = imageUtils;
  }
}
