/*
 * Gives a CreatePostWeatherImageAdapter its ImageUtils by assigning the package-private field
 * directly, asking the provider for a value once per injectMembers call. The field must be set
 * before any row binds, because setupWeatherImageItemInView calls it straight away.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostWeatherImageAdapter_MembersInjector implements MembersInjector<CreatePostWeatherImageAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public CreatePostWeatherImageAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CreatePostWeatherImageAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new CreatePostWeatherImageAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePostWeatherImageAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(CreatePostWeatherImageAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
