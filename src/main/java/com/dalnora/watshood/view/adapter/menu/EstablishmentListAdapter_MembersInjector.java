/*
 * Fills the imageUtils field of an EstablishmentListAdapter from a provider, taking a fresh value
 * on each injectMembers call. The static injectImageUtils assigns a given value directly. Both
 * write a package-private field, so this class shares the adapter's package.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentListAdapter_MembersInjector implements MembersInjector<EstablishmentListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public EstablishmentListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<EstablishmentListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new EstablishmentListAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(EstablishmentListAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(EstablishmentListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
