/*
 * Sets MyVideoFileMessageHolder's dateUtils and imageUtils fields from two providers.
 * injectMembers fetches from each provider on every call and overwrites both fields. The static
 * setters assign one field each and can reach the package-private fields because they share the
 * holder's package.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoFileMessageHolder_MembersInjector implements MembersInjector<MyVideoFileMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public MyVideoFileMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MyVideoFileMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new MyVideoFileMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(MyVideoFileMessageHolder instance) {
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectDateUtils(MyVideoFileMessageHolder instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(MyVideoFileMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
