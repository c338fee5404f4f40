/*
 * Fills the four injected fields of a FeedDetailItemAdapter from Dagger providers. create wraps
 * the providers in an injector, and injectMembers asks each provider for one object, in the order
 * date, string, image and login manager. It hands each object to a static setter that writes the
 * field directly. Because the setters assign the adapter's fields without going through it, those
 * fields cannot be private, and this injector must stay in the adapter's package.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailItemAdapter_MembersInjector implements MembersInjector<FeedDetailItemAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public FeedDetailItemAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    // The providers are only stored here. No object is fetched until injectMembers runs, so
    // building the injector has no effect on any adapter.
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<FeedDetailItemAdapter> create(
      Provider<DateUtils> dateUtilsProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    return new FeedDetailItemAdapter_MembersInjector(dateUtilsProvider, stringUtilsProvider, imageUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(FeedDetailItemAdapter instance) {
    // get() is called once per provider on every injectMembers call. Whether two adapters end up
    // sharing one DateUtils or other helper depends on how each provider is scoped, not on this
    // class.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * This setter and the three below it can be called alone to set a single field. They do no null
   * check, so a null argument leaves that field null.
   */
  public static void injectDateUtils(FeedDetailItemAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(FeedDetailItemAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(FeedDetailItemAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectUserLoginManager(FeedDetailItemAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
