/*
 * Sets EditPostMediaAdapter's imageUtils, decoderUtils and stringUtils fields from Dagger
 * providers. injectMembers calls get() on each provider once per call and writes the results
 * through the static helpers. The helpers assign the package-private fields directly, which works
 * because this class shares the adapter's package.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostMediaAdapter_MembersInjector implements MembersInjector<EditPostMediaAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DecoderUtils> decoderUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public EditPostMediaAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DecoderUtils> decoderUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.decoderUtilsProvider = decoderUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Factory equivalent to the constructor. Providers are kept and not resolved until injectMembers
   * runs.
   */
  public static MembersInjector<EditPostMediaAdapter> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<DecoderUtils> decoderUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new EditPostMediaAdapter_MembersInjector(imageUtilsProvider, decoderUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(EditPostMediaAdapter instance) {
    // Fields are filled in declaration order. Each call fetches fresh values from the providers,
    // so what is shared depends on each provider's scoping.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDecoderUtils(instance, decoderUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectImageUtils(EditPostMediaAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDecoderUtils(EditPostMediaAdapter instance,
      DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }

  public static void injectStringUtils(EditPostMediaAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
