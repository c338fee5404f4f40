/*
 * Fills the four injected fields of a FeedItemDetailCommentAdapter from Dagger providers. create
 * wraps the providers in an injector, and injectMembers asks each provider for one object, in the
 * order date, login manager, image and decoder. It passes each object to a static setter that
 * assigns the field directly. The adapter's constructor runs this injection, so all four fields
 * are set before the adapter sorts, binds or decodes anything.
 */
package com.dalnora.watshood.view.adapter.feed;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedItemDetailCommentAdapter_MembersInjector implements MembersInjector<FeedItemDetailCommentAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DecoderUtils> decoderUtilsProvider;

  public FeedItemDetailCommentAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<DecoderUtils> decoderUtilsProvider) {
    // The providers are only stored here, and nothing is fetched from them until injectMembers
    // runs.
    this.dateUtilsProvider = dateUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.decoderUtilsProvider = decoderUtilsProvider;
  }

  public static MembersInjector<FeedItemDetailCommentAdapter> create(
      Provider<DateUtils> dateUtilsProvider, Provider<UserLoginManager> userLoginManagerProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<DecoderUtils> decoderUtilsProvider) {
    return new FeedItemDetailCommentAdapter_MembersInjector(dateUtilsProvider, userLoginManagerProvider, imageUtilsProvider, decoderUtilsProvider);
  }

  @Override
  public void injectMembers(FeedItemDetailCommentAdapter instance) {
    // get() is called once per provider on each injection. Whether adapters share the same helper
    // objects depends on each provider's scope.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDecoderUtils(instance, decoderUtilsProvider.get());
  }

  /**
   * This setter and the three below it write package-visible fields without a null check. Passing
   * null leaves that field null, and later sorting or binding would then fail on it.
   */
  public static void injectDateUtils(FeedItemDetailCommentAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectUserLoginManager(FeedItemDetailCommentAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectImageUtils(FeedItemDetailCommentAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDecoderUtils(FeedItemDetailCommentAdapter instance,
      DecoderUtils decoderUtils) {
    instance.decoderUtils = decoderUtils;
  }
}
