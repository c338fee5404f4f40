/*
 * Sets the two @Inject fields of a MyFileMessageHolder for Dagger. injectMembers calls get() on
 * each provider and hands the value to the matching static setter. The static setters let a
 * component assign a field directly from a value it already holds.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFileMessageHolder_MembersInjector implements MembersInjector<MyFileMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public MyFileMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MyFileMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new MyFileMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(MyFileMessageHolder instance) {
    // get() runs on every injection. Whether holders share one DateUtils therefore depends on how
    // that provider is scoped.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to be in the holder's
   * package.
   */
  public static void injectDateUtils(MyFileMessageHolder instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(MyFileMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
