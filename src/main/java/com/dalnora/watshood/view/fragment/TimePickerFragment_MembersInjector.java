/*
 * Sets TimePickerFragment's dateUtils and stringUtils fields from two Dagger Providers.
 * injectMembers gets a value from each provider and hands it to a static method that writes the
 * package-visible field directly. create is a factory that does the same as the constructor.
 */
package com.dalnora.watshood.view.fragment;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public TimePickerFragment_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<TimePickerFragment> create(Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new TimePickerFragment_MembersInjector(dateUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(TimePickerFragment instance) {
    // A new get call happens on every injection, so the provider's scope decides whether instances
    // are shared.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectDateUtils(TimePickerFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(TimePickerFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
