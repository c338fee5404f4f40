/*
 * Sets the DateUtils and ImageUtils fields of a MenuListUpcomingEventListAdapter from two Dagger
 * Providers. injectMembers takes one value from each provider and passes it to the matching static
 * injector. Each injector writes its field directly, so both fields in the adapter must be
 * package-private in this package.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListUpcomingEventListAdapter_MembersInjector implements MembersInjector<MenuListUpcomingEventListAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public MenuListUpcomingEventListAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  /**
   * A static factory that takes the same two providers as the constructor, in the same order.
   */
  public static MembersInjector<MenuListUpcomingEventListAdapter> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new MenuListUpcomingEventListAdapter_MembersInjector(dateUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(MenuListUpcomingEventListAdapter instance) {
    // Both fields are set in a single call, DateUtils first and then ImageUtils, each from a fresh
    // get() on its provider.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectDateUtils(MenuListUpcomingEventListAdapter instance, DateUtils dateUtils) {
    // Assigns the package-private dateUtils field, which the adapter reads for day and month on
    // every bind.
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(MenuListUpcomingEventListAdapter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
