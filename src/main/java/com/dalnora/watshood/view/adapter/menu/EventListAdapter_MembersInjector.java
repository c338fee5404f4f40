/*
 * Fills the dateUtils and imageUtils fields of an EventListAdapter from two providers.
 * injectMembers takes one value from each provider per call, setting dateUtils first. The static
 * injectDateUtils and injectImageUtils let a caller assign either field alone. Both write
 * package-private fields, so this class sits in the adapter's package.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListAdapter_MembersInjector implements MembersInjector<EventListAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public EventListAdapter_MembersInjector(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<EventListAdapter> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new EventListAdapter_MembersInjector(dateUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(EventListAdapter instance) {
    // Each get call may return a new or a shared instance, depending on the provider behind it.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectDateUtils(EventListAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(EventListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
