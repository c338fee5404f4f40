/*
 * Sets the exifUtils and decoderUtils fields of an ImageUtils from Dagger providers. injectMembers
 * takes a fresh get() from each provider on every call and assigns exifUtils before decoderUtils.
 * The static inject methods let a component assign a ready instance directly, which is why both
 * fields must be visible in this package rather than private.
 */
package com.dalnora.watshood.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUtils_MembersInjector implements MembersInjector<ImageUtils> {
  private final Provider<ExifUtils> exifUtilsProvider;

  private final Provider<DecoderUtils> decoderUtilsProvider;

  public ImageUtils_MembersInjector(Provider<ExifUtils> exifUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider) {
    this.exifUtilsProvider = exifUtilsProvider;
    this.decoderUtilsProvider = decoderUtilsProvider;
  }

  public static MembersInjector<ImageUtils> create(Provider<ExifUtils> exifUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider) {
    return new ImageUtils_MembersInjector(exifUtilsProvider, decoderUtilsProvider);
  }

  @Override
  public void injectMembers(ImageUtils instance) {
    injectExifUtils(instance, exifUtilsProvider.get());
    injectDecoderUtils(instance, decoderUtilsProvider.get());
  }

  public static void injectExifUtils(ImageUtils instance, ExifUtils exifUtils) {
    instance.exifUtils = exifUtils;
  }

  public static void injectDecoderUtils(ImageUtils instance, DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }
}
