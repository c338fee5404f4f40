/*
 * Implements Dagger's MembersInjector for HomeFeedsDetailsAdapter. It holds one Provider for each
 * @Inject field, and injectMembers takes one instance from each and assigns it straight to the
 * adapter's package-visible field. The static inject methods let a single field be set on its own.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFeedsDetailsAdapter_MembersInjector implements MembersInjector<HomeFeedsDetailsAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  /**
   * Keeps providers rather than instances, so each injectMembers call asks them again. Whether
   * that yields a new object depends on each provider's scope.
   */
  public HomeFeedsDetailsAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Factory equivalent of the constructor. It only wraps the four providers.
   */
  public static MembersInjector<HomeFeedsDetailsAdapter> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new HomeFeedsDetailsAdapter_MembersInjector(imageUtilsProvider, dateUtilsProvider, stringUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(HomeFeedsDetailsAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  public static void injectImageUtils(HomeFeedsDetailsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(HomeFeedsDetailsAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(HomeFeedsDetailsAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(HomeFeedsDetailsAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
