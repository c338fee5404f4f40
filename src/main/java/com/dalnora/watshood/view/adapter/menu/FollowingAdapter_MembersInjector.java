/*
 * Dagger members injector that fills FollowingAdapter's imageUtils field from a Provider, with one
 * Provider call per injectMembers call.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingAdapter_MembersInjector
    implements MembersInjector<FollowingAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public FollowingAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<FollowingAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new FollowingAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(FollowingAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(FollowingAdapter instance, ImageUtils imageUtils) {
    // A direct write to the package-private field, possible because this class is in the adapter's
    // package.
    instance.imageUtils = imageUtils;
  }
}
