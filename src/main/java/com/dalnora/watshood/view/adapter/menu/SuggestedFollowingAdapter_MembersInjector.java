/*
 * Fills the @Inject field imageUtils of a SuggestedFollowingAdapter from the Provider it holds.
 * Each injectMembers call fetches a new value from the provider and hands it to the static
 * injectImageUtils. That static method also lets a caller set the field on an instance directly.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedFollowingAdapter_MembersInjector implements MembersInjector<SuggestedFollowingAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public SuggestedFollowingAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<SuggestedFollowingAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new SuggestedFollowingAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(SuggestedFollowingAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(SuggestedFollowingAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
