/*
 * Sets the dateUtils and imageUtils fields of a MyImageFileMessageHolder. injectMembers asks each
 * provider for a value and passes it to the matching static setter. create is a factory over the
 * same constructor.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImageFileMessageHolder_MembersInjector implements MembersInjector<MyImageFileMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public MyImageFileMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MyImageFileMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new MyImageFileMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(MyImageFileMessageHolder instance) {
    // The order of the two injections does not matter. Each writes a separate field, and neither
    // reads the other.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * A direct field write, which needs the holder's field to be visible from this package.
   */
  public static void injectDateUtils(MyImageFileMessageHolder instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(MyImageFileMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
