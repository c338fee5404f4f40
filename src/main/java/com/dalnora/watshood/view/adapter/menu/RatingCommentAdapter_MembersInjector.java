/*
 * Fills the @Inject field imageUtils of a RatingCommentAdapter from the Provider it holds.
 * injectMembers fetches a fresh value from the provider on every call. The static injectImageUtils
 * sets the field directly when the caller already has an instance.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingCommentAdapter_MembersInjector implements MembersInjector<RatingCommentAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public RatingCommentAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<RatingCommentAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new RatingCommentAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(RatingCommentAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(RatingCommentAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
