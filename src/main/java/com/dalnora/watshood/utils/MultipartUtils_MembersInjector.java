/*
 * Supplies MultipartUtils's four @Inject fields from Dagger providers. The constructor, or create,
 * captures one Provider per dependency. injectMembers then pulls a value from each provider and
 * assigns it through the static inject methods, in the order image, decoder, IO, string. The
 * static setters write the package-private fields directly, which is why this class sits in the
 * same package. Each setter can also be called alone to set a single field.
 */
package com.dalnora.watshood.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipartUtils_MembersInjector implements MembersInjector<MultipartUtils> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DecoderUtils> decoderUtilsProvider;

  private final Provider<IOUtils> ioUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public MultipartUtils_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider, Provider<IOUtils> ioUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.decoderUtilsProvider = decoderUtilsProvider;
    this.ioUtilsProvider = ioUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<MultipartUtils> create(Provider<ImageUtils> imageUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider, Provider<IOUtils> ioUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new MultipartUtils_MembersInjector(imageUtilsProvider, decoderUtilsProvider, ioUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(MultipartUtils instance) {
    // Whether get() builds a new instance or returns a shared one depends on how each provider is
    // scoped.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDecoderUtils(instance, decoderUtilsProvider.get());
    injectIoUtils(instance, ioUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectImageUtils(MultipartUtils instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDecoderUtils(MultipartUtils instance, DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }

  public static void injectIoUtils(MultipartUtils instance, IOUtils ioUtils) {
    instance.ioUtils = ioUtils;
  }

  public static void injectStringUtils(MultipartUtils instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
