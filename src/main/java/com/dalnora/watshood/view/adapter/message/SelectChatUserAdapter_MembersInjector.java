/*
 * Sets the one injected field of SelectChatUserAdapter. injectMembers takes an ImageUtils from the
 * stored provider and writes it through the static injectImageUtils, which can also be called
 * directly.
 */
package com.dalnora.watshood.view.adapter.message;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectChatUserAdapter_MembersInjector implements MembersInjector<SelectChatUserAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public SelectChatUserAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<SelectChatUserAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new SelectChatUserAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(SelectChatUserAdapter instance) {
    // The provider is asked on every call, so injecting the same adapter twice may put in a
    // different instance, depending on how the provider is scoped.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(SelectChatUserAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
