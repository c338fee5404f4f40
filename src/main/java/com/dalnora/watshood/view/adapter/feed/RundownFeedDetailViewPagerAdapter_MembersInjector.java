/*
 * Sets the dateUtils field of a RundownFeedDetailViewPagerAdapter. injectMembers asks the provider
 * for a value on each call and assigns it through injectDateUtils, which writes the
 * package-visible field directly and can be called alone. create builds the injector from the same
 * provider.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownFeedDetailViewPagerAdapter_MembersInjector implements MembersInjector<RundownFeedDetailViewPagerAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  public RundownFeedDetailViewPagerAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<RundownFeedDetailViewPagerAdapter> create(
      Provider<DateUtils> dateUtilsProvider) {
    return new RundownFeedDetailViewPagerAdapter_MembersInjector(dateUtilsProvider);
  }

  @Override
  public void injectMembers(RundownFeedDetailViewPagerAdapter instance) {
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectDateUtils(RundownFeedDetailViewPagerAdapter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
