/*
 * Fills the @Inject field imageUtils of a VideoAdapter from the Provider it holds. injectMembers
 * fetches a value from the provider on each call. The static injectImageUtils can also set the
 * field on a given instance directly.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAdapter_MembersInjector implements MembersInjector<VideoAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public VideoAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<VideoAdapter> create(Provider<ImageUtils> imageUtilsProvider) {
    return new VideoAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(VideoAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(VideoAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
