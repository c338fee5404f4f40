/*
 * Fills the adapter's three @Inject fields from providers. injectMembers takes one value from each
 * provider per call, in the order image, string and date helpers. It assigns them straight to the
 * adapter's package-visible fields, which is why this class lives in the same package. The static
 * single-field methods can set one helper on an instance without creating an injector.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentFeedItemAdapter_MembersInjector implements MembersInjector<EstablishmentFeedItemAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public EstablishmentFeedItemAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<EstablishmentFeedItemAdapter> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new EstablishmentFeedItemAdapter_MembersInjector(imageUtilsProvider, stringUtilsProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(EstablishmentFeedItemAdapter instance) {
    // Each call asks its provider again, so whether instances are shared across adapters depends
    // on how the providers are bound.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectImageUtils(EstablishmentFeedItemAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(EstablishmentFeedItemAdapter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectDateUtils(EstablishmentFeedItemAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
