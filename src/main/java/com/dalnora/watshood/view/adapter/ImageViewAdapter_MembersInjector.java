/*
 * Sets the image helper and decoder fields of an ImageViewAdapter from two Providers. Each is
 * fetched once per injectMembers call and written straight into the adapter's package-visible
 * fields.
 */
package com.dalnora.watshood.view.adapter;

import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewAdapter_MembersInjector implements MembersInjector<ImageViewAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DecoderUtils> decoderUtilsProvider;

  public ImageViewAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.decoderUtilsProvider = decoderUtilsProvider;
  }

  public static MembersInjector<ImageViewAdapter> create(Provider<ImageUtils> imageUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider) {
    return new ImageViewAdapter_MembersInjector(imageUtilsProvider, decoderUtilsProvider);
  }

  @Override
  public void injectMembers(ImageViewAdapter instance) {
    // The image helper is set before the decoder. The order does not change the result, because
    // each assignment touches a separate field.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDecoderUtils(instance, decoderUtilsProvider.get());
  }

  public static void injectImageUtils(ImageViewAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDecoderUtils(ImageViewAdapter instance, DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }
}
