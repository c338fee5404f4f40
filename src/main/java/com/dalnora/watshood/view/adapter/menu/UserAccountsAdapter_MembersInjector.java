/*
 * Fills the two @Inject fields of a UserAccountsAdapter, dateUtils and imageUtils, from the two
 * Providers it holds. injectMembers fetches one value from each provider on every call and sets
 * the fields one after the other through the static inject methods. Each static method sets a
 * single field, so a caller with its own instance can set the two fields independently.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAccountsAdapter_MembersInjector implements MembersInjector<UserAccountsAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public UserAccountsAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<UserAccountsAdapter> create(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new UserAccountsAdapter_MembersInjector(dateUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(UserAccountsAdapter instance) {
    // dateUtils is set before imageUtils; the two assignments do not depend on each other.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectDateUtils(UserAccountsAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(UserAccountsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
