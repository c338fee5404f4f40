/*
 * Writes PhotoVideoItemsAdapter's imageUtils field from a stored provider. injectMembers calls the
 * provider's get() each time it runs, while the static injectImageUtils sets the field from any
 * instance it is given.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PhotoVideoItemsAdapter_MembersInjector implements MembersInjector<PhotoVideoItemsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  /**
   * The provider is only stored here; no ImageUtils is obtained until injectMembers runs.
   */
  public PhotoVideoItemsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<PhotoVideoItemsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new PhotoVideoItemsAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoVideoItemsAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter.imageUtils")
  public static void injectImageUtils(PhotoVideoItemsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
