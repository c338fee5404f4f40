/*
 * Fills the three @Inject fields of NotificationListAdapter from providers. The providers are
 * stored at construction, either directly or through create. injectMembers then asks each provider
 * for one value per call and assigns it through the static setters, in date, image, string order.
 * The setters write the adapter's package-private fields directly, which only works from the
 * adapter's own package.
 */
package com.dalnora.watshood.view.adapter.notification;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListAdapter_MembersInjector implements MembersInjector<NotificationListAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public NotificationListAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<NotificationListAdapter> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new NotificationListAdapter_MembersInjector(dateUtilsProvider, imageUtilsProvider, stringUtilsProvider);
  }

  /**
   * Values are fetched from the providers on each call, so whether adapters share helper instances
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(NotificationListAdapter instance) {
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * A plain field write with no null check; the same holds for the two setters below.
   */
  public static void injectDateUtils(NotificationListAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(NotificationListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(NotificationListAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
