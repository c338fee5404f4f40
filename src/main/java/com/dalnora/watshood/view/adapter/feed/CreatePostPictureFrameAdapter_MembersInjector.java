/*
 * Gives a CreatePostPictureFrameAdapter its StringUtils, ImageUtils and DecoderUtils by assigning
 * its package-private fields directly. Each provider is stored when the injector is built and
 * asked for a value once per injectMembers call.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostPictureFrameAdapter_MembersInjector implements MembersInjector<CreatePostPictureFrameAdapter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DecoderUtils> decoderUtilsProvider;

  public CreatePostPictureFrameAdapter_MembersInjector(Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<DecoderUtils> decoderUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.decoderUtilsProvider = decoderUtilsProvider;
  }

  public static MembersInjector<CreatePostPictureFrameAdapter> create(
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider) {
    return new CreatePostPictureFrameAdapter_MembersInjector(stringUtilsProvider, imageUtilsProvider, decoderUtilsProvider);
  }

  // The three assignments do not depend on one another, but all must be done before the adapter
  // binds a row: setupStringInView uses stringUtils at once and the other two inside its load
  // callbacks.
  @Override
  public void injectMembers(CreatePostPictureFrameAdapter instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDecoderUtils(instance, decoderUtilsProvider.get());
  }

  // The static setters allow one field to be set on its own with a chosen instance, without going
  // through a provider.
  public static void injectStringUtils(CreatePostPictureFrameAdapter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(CreatePostPictureFrameAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDecoderUtils(CreatePostPictureFrameAdapter instance,
      DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }
}
