/*
 * Fills the three injected fields of FeedsAdapter for Dagger. It holds one Provider per helper;
 * injectMembers takes an instance from each provider and passes it to a static setter that assigns
 * the field directly, which is why those fields are package-visible rather than private.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsAdapter_MembersInjector implements MembersInjector<FeedsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public FeedsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<FeedsAdapter> create(Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    return new FeedsAdapter_MembersInjector(imageUtilsProvider, dateUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(FeedsAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectImageUtils(FeedsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(FeedsAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(FeedsAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
