/*
 * Fills the adapter's imageUtils field from a Provider. injectMembers asks the provider for a
 * value on each call and passes it to injectImageUtils, which assigns the field directly. For that
 * direct assignment to compile, the field has to stay non-private and in this package.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPhotoVideoItemsAdapter_MembersInjector implements MembersInjector<FeedPhotoVideoItemsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public FeedPhotoVideoItemsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<FeedPhotoVideoItemsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new FeedPhotoVideoItemsAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(FeedPhotoVideoItemsAdapter instance) {
    // Each injection takes a fresh get from the provider, so a provider that is not scoped may
    // hand each adapter a different instance.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(FeedPhotoVideoItemsAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
