/*
 * Fills the four injected fields of FeaturedFeedsDetailsAdapter for Dagger, taking a fresh value
 * from each Provider every time an adapter is injected. The adapter constructors reach
 * injectMembers through the app component. The static inject methods let a single field be set
 * directly, for example from a test or a factory.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFeedsDetailsAdapter_MembersInjector
        implements MembersInjector<FeaturedFeedsDetailsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public FeaturedFeedsDetailsAdapter_MembersInjector(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<FeaturedFeedsDetailsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new FeaturedFeedsDetailsAdapter_MembersInjector(
        imageUtilsProvider, dateUtilsProvider, stringUtilsProvider, userLoginManagerProvider);
  }

  /**
   * Calls Provider.get() once per field, in the order image, date, string, login manager. Whether
   * each call returns a shared or a new object depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(FeaturedFeedsDetailsAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, which is why the injector sits
   * in the adapter's own package.
   */
  public static void injectImageUtils(
      FeaturedFeedsDetailsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(
      FeaturedFeedsDetailsAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(
      FeaturedFeedsDetailsAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(
      FeaturedFeedsDetailsAdapter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
