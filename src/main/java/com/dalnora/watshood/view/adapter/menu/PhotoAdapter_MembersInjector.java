/*
 * Sets PhotoAdapter's single @Inject field, imageUtils, from a provider held since construction.
 * injectMembers calls the provider on each call and writes the result into the package-visible
 * field.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PhotoAdapter_MembersInjector implements MembersInjector<PhotoAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public PhotoAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<PhotoAdapter> create(Provider<ImageUtils> imageUtilsProvider) {
    return new PhotoAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Can be called on its own to set the field to a given ImageUtils instead of one from the
   * provider.
   */
  @InjectedFieldSignature("com.dalnora.watshood.view.adapter.menu.PhotoAdapter.imageUtils")
  public static void injectImageUtils(PhotoAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
