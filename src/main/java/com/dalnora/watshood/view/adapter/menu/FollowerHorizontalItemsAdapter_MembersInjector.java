/*
 * Dagger members injector that sets FollowerHorizontalItemsAdapter's imageUtils field from a
 * Provider, calling the Provider once for each injectMembers call.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerHorizontalItemsAdapter_MembersInjector
    implements MembersInjector<FollowerHorizontalItemsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public FollowerHorizontalItemsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<FollowerHorizontalItemsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new FollowerHorizontalItemsAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(FollowerHorizontalItemsAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(FollowerHorizontalItemsAdapter instance,
      ImageUtils imageUtils) {
    // Assigns the package-private field directly, which the language allows only because this
    // class shares the adapter's package.
    instance.imageUtils = imageUtils;
  }
}
