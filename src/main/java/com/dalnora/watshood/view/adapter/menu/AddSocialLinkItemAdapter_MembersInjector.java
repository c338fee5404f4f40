package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSocialLinkItemAdapter_MembersInjector implements MembersInjector<AddSocialLinkItemAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public AddSocialLinkItemAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<AddSocialLinkItemAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new AddSocialLinkItemAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(AddSocialLinkItemAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(AddSocialLinkItemAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
