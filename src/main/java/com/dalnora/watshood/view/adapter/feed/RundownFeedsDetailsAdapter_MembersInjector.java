/*
 * Sets the adapter's four injected fields (image, date and string utilities and the login manager)
 * from the providers it was built with, one provider per field.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownFeedsDetailsAdapter_MembersInjector implements MembersInjector<RundownFeedsDetailsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public RundownFeedsDetailsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Static factory that only calls the constructor with the same four providers.
   */
  public static MembersInjector<RundownFeedsDetailsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new RundownFeedsDetailsAdapter_MembersInjector(
        imageUtilsProvider, dateUtilsProvider, stringUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(RundownFeedsDetailsAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * These static setters write directly into the adapter's fields, which works because those
   * fields are not private and both classes share a package.
   */
  public static void injectImageUtils(RundownFeedsDetailsAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(RundownFeedsDetailsAdapter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(RundownFeedsDetailsAdapter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(RundownFeedsDetailsAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
