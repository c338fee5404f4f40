/*
 * Sets the DecoderUtils field of a ConfirmImageSelectedDialog. injectMembers asks the provider for
 * a fresh value on each call and passes it to the static setter.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.utils.DecoderUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmImageSelectedDialog_MembersInjector
    implements MembersInjector<ConfirmImageSelectedDialog> {
  private final Provider<DecoderUtils> decoderUtilsProvider;

  public ConfirmImageSelectedDialog_MembersInjector(Provider<DecoderUtils> decoderUtilsProvider) {
    this.decoderUtilsProvider = decoderUtilsProvider;
  }

  public static MembersInjector<ConfirmImageSelectedDialog> create(
      Provider<DecoderUtils> decoderUtilsProvider) {
    return new ConfirmImageSelectedDialog_MembersInjector(decoderUtilsProvider);
  }

  @Override
  public void injectMembers(ConfirmImageSelectedDialog instance) {
    // The provider is consulted on each injection, so whether instances share one DecoderUtils
    // depends on how the provider is bound.
    injectDecoderUtils(instance, decoderUtilsProvider.get());
  }

  public static void injectDecoderUtils(
      ConfirmImageSelectedDialog instance, DecoderUtils decoderUtils) {
    // Writes straight into the package-private field, which is why the dialog's decoderUtils field
    // is not private.
    instance.decoderUtils = decoderUtils;
  }
}
