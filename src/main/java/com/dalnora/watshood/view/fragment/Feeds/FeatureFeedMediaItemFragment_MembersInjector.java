/*
 * Sets the two injected fields of FeatureFeedMediaItemFragment from their Dagger providers. On
 * each call, injectMembers asks each provider once and writes image utils first, then string
 * utils. The static helpers each do a single field write, which needs the fields to be reachable
 * from this package.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFeedMediaItemFragment_MembersInjector implements MembersInjector<FeatureFeedMediaItemFragment> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public FeatureFeedMediaItemFragment_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<FeatureFeedMediaItemFragment> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    return new FeatureFeedMediaItemFragment_MembersInjector(imageUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(FeatureFeedMediaItemFragment instance) {
    // A fresh get on every call means that whether fragments share instances depends on how the
    // providers are scoped.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectImageUtils(FeatureFeedMediaItemFragment instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(FeatureFeedMediaItemFragment instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
