/*
 * Supplies imageUtils to SearchListAdapter: the provider is stored at construction, and
 * injectMembers asks it for one value per call and writes it through the static setter.
 */
package com.dalnora.watshood.view.adapter.search;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListAdapter_MembersInjector implements MembersInjector<SearchListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public SearchListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<SearchListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new SearchListAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(SearchListAdapter instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Writes the adapter's package-private field directly, which only works from the same package.
   */
  public static void injectImageUtils(SearchListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
