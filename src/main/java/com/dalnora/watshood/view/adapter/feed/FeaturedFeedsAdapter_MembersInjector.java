/*
 * Fills the adapter's three injected fields from Dagger providers. The constructor or create()
 * stores one provider per dependency. injectMembers then asks each provider for an instance and
 * assigns it through the matching static inject method, which writes straight to the adapter's
 * package-visible field.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFeedsAdapter_MembersInjector implements MembersInjector<FeaturedFeedsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public FeaturedFeedsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<FeaturedFeedsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new FeaturedFeedsAdapter_MembersInjector(imageUtilsProvider, dateUtilsProvider,
        stringUtilsProvider);
  }

  @Override
  public void injectMembers(FeaturedFeedsAdapter instance) {
    // A fresh get() runs on every injectMembers call, so scoping decides whether adapters share
    // instances.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Static, so one field can be set without a provider.
   */
  public static void injectImageUtils(FeaturedFeedsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(FeaturedFeedsAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(FeaturedFeedsAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
