/*
 * Fills an ImageDecodeAsyncTask's decoderUtils field from a Provider. injectMembers asks the
 * provider on every call, so scoping is left to the provider. The static injectDecoderUtils writes
 * the package-private field directly, which is why it lives in the task's package.
 */
package com.dalnora.watshood.tasks;

import com.dalnora.watshood.utils.DecoderUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDecodeAsyncTask_MembersInjector implements MembersInjector<ImageDecodeAsyncTask> {
  private final Provider<DecoderUtils> decoderUtilsProvider;

  public ImageDecodeAsyncTask_MembersInjector(Provider<DecoderUtils> decoderUtilsProvider) {
    this.decoderUtilsProvider = decoderUtilsProvider;
  }

  public static MembersInjector<ImageDecodeAsyncTask> create(
      Provider<DecoderUtils> decoderUtilsProvider) {
    return new ImageDecodeAsyncTask_MembersInjector(decoderUtilsProvider);
  }

  @Override
  public void injectMembers(ImageDecodeAsyncTask instance) {
    injectDecoderUtils(instance, decoderUtilsProvider.get());
  }

  public static void injectDecoderUtils(ImageDecodeAsyncTask instance, DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }
}
