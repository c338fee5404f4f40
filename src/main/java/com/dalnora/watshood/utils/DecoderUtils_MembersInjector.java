/*
 * Sets DecoderUtils's two injected fields from Dagger Providers. create stores the providers, and
 * injectMembers takes one value from each provider and writes it through the static setters. The
 * setters assign the package-visible fields directly, so this class must share their package.
 * Every injectMembers call asks both providers again.
 */
package com.dalnora.watshood.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecoderUtils_MembersInjector implements MembersInjector<DecoderUtils> {
  private final Provider<IOUtils> ioUtilsProvider;

  private final Provider<ExifUtils> exifUtilsProvider;

  public DecoderUtils_MembersInjector(
      Provider<IOUtils> ioUtilsProvider, Provider<ExifUtils> exifUtilsProvider) {
    this.ioUtilsProvider = ioUtilsProvider;
    this.exifUtilsProvider = exifUtilsProvider;
  }

  public static MembersInjector<DecoderUtils> create(
      Provider<IOUtils> ioUtilsProvider, Provider<ExifUtils> exifUtilsProvider) {
    return new DecoderUtils_MembersInjector(ioUtilsProvider, exifUtilsProvider);
  }

  @Override
  public void injectMembers(DecoderUtils instance) {
    injectIoUtils(instance, ioUtilsProvider.get());
    injectExifUtils(instance, exifUtilsProvider.get());
  }

  public static void injectIoUtils(DecoderUtils instance, IOUtils ioUtils) {
    instance.ioUtils = ioUtils;
  }

  public static void injectExifUtils(DecoderUtils instance, ExifUtils exifUtils) {
    instance.exifUtils = exifUtils;
  }
}
