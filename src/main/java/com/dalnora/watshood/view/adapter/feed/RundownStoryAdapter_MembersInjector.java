package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownStoryAdapter_MembersInjector implements MembersInjector<RundownStoryAdapter> {
  private final Provider<DecoderUtils> decoderUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public RundownStoryAdapter_MembersInjector(Provider<DecoderUtils> decoderUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.decoderUtilsProvider = decoderUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<RundownStoryAdapter> create(
      Provider<DecoderUtils> decoderUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    return new RundownStoryAdapter_MembersInjector(decoderUtilsProvider, imageUtilsProvider, dateUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(RundownStoryAdapter instance) {
    injectDecoderUtils(instance, decoderUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  public static void injectDecoderUtils(RundownStoryAdapter instance, DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }

  public static void injectImageUtils(RundownStoryAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDateUtils(RundownStoryAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectUserLoginManager(RundownStoryAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
