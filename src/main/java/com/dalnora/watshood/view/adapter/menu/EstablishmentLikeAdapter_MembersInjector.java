/*
 * Fills the imageUtils and loginManager fields of an EstablishmentLikeAdapter from two providers.
 * injectMembers takes one value from each provider per call, setting imageUtils first. The static
 * inject methods let a caller set either field directly. Because they write package-private
 * fields, this class sits in the adapter's package.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentLikeAdapter_MembersInjector implements MembersInjector<EstablishmentLikeAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  public EstablishmentLikeAdapter_MembersInjector(
      Provider<ImageUtils> imageUtilsProvider, Provider<UserLoginManager> loginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<EstablishmentLikeAdapter> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<UserLoginManager> loginManagerProvider) {
    return new EstablishmentLikeAdapter_MembersInjector(imageUtilsProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(EstablishmentLikeAdapter instance) {
    // Each provider is asked again on every injection, so whether adapters share an instance
    // depends on that provider.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectImageUtils(EstablishmentLikeAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectLoginManager(
      EstablishmentLikeAdapter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
