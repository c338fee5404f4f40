/*
 * Dagger member injector that fills the adapter's four @Inject fields. The adapter's constructor
 * reaches it through the application component. injectMembers calls get on each provider when it
 * runs and stores the result through one static setter per field.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector so Dagger can fill an instance that was created elsewhere, here
 * inside the adapter's constructor.
 */
public final class FeaturedFeedDetailMediaListAdapter_MembersInjector implements MembersInjector<FeaturedFeedDetailMediaListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public FeaturedFeedDetailMediaListAdapter_MembersInjector(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<FeaturedFeedDetailMediaListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new FeaturedFeedDetailMediaListAdapter_MembersInjector(imageUtilsProvider, dateUtilsProvider, stringUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(FeaturedFeedDetailMediaListAdapter instance) {
    // Each get happens when injection runs, so whether instances are shared depends on how each
    // provider is scoped. Fields are set in a fixed order, image utilities first and the login
    // manager last.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * The static setters write the package-private field directly, so each field can also be set on
   * its own without a provider.
   */
  public static void injectImageUtils(FeaturedFeedDetailMediaListAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(FeaturedFeedDetailMediaListAdapter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(FeaturedFeedDetailMediaListAdapter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(FeaturedFeedDetailMediaListAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
