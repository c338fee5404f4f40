/*
 * Fills the single image helper field of a CreatePostBackgroundImageAdapter from its Provider,
 * fetching one value per injectMembers call. injectImageUtils lets a caller set that field
 * directly with a value of its own.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostBackgroundImageAdapter_MembersInjector implements MembersInjector<CreatePostBackgroundImageAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public CreatePostBackgroundImageAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CreatePostBackgroundImageAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new CreatePostBackgroundImageAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePostBackgroundImageAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(CreatePostBackgroundImageAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
