/*
 * Gives a CreatePostMediaAdapter its ImageUtils by assigning the package-private field directly,
 * so that field must stay non-private and in this package. injectMembers asks the provider for a
 * value on each call and hands it to the static setter.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostMediaAdapter_MembersInjector implements MembersInjector<CreatePostMediaAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public CreatePostMediaAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CreatePostMediaAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new CreatePostMediaAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePostMediaAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(CreatePostMediaAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
