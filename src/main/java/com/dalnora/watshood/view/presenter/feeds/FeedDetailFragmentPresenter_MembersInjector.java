/*
 * Fills the injectable fields of a FeedDetailFragmentPresenter from twelve Providers that are
 * handed in once and kept in final fields. create is a static factory that forwards its arguments,
 * in the same order, to the constructor. injectMembers calls get() on each provider exactly once
 * per call and passes the result to the matching static inject method, which assigns one field on
 * the instance. Whether the presenter receives a fresh or a shared object therefore depends on how
 * each provider is scoped, not on this class. The static inject methods can also be called on
 * their own to set a single field without touching the others.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailFragmentPresenter_MembersInjector implements MembersInjector<FeedDetailFragmentPresenter> {
  /**
   * Providers are only stored here; no dependency is created until injectMembers calls get(), so
   * building the injector has no side effects on the dependencies.
   */
  private final Provider<FeedItemDetailCommentAdapter> adapterProvider;

  private final Provider<FeedPhotoVideoItemsAdapter> feedPhotoVideoItemsAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<LocationAPIProvider> locationAPIProvider;

  private final Provider<TranslateAPIProvider> translateAPIProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

  /**
   * Arguments are stored without null checks; a null provider shows up only later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public FeedDetailFragmentPresenter_MembersInjector(
      Provider<FeedItemDetailCommentAdapter> adapterProvider,
      Provider<FeedPhotoVideoItemsAdapter> feedPhotoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.feedPhotoVideoItemsAdapterProvider = feedPhotoVideoItemsAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.locationAPIProvider = locationAPIProvider;
    this.translateAPIProvider = translateAPIProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.mentionTextManagerProvider = mentionTextManagerProvider;
  }

  /**
   * Returns the interface type, so callers only see injectMembers; every parameter has a distinct
   * type, so a swapped argument fails to compile rather than miswiring a field.
   */
  public static MembersInjector<FeedDetailFragmentPresenter> create(
      Provider<FeedItemDetailCommentAdapter> adapterProvider,
      Provider<FeedPhotoVideoItemsAdapter> feedPhotoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    return new FeedDetailFragmentPresenter_MembersInjector(adapterProvider,
        feedPhotoVideoItemsAdapterProvider, backendAPIProvider, locationAPIProvider,
        translateAPIProvider, multiPartBackendAPIProvider, userLoginManagerProvider,
        stringUtilsProvider, multipartUtilsProvider, dateUtilsProvider,
        pushNotificationManagerProvider, mentionTextManagerProvider);
  }

  @Override
  public void injectMembers(FeedDetailFragmentPresenter instance) {
    // The comment list adapter goes into the field named adapter, while the photo and video
    // adapter has its own field on the next line.
    injectAdapter(instance, adapterProvider.get());
    injectFeedPhotoVideoItemsAdapter(instance, feedPhotoVideoItemsAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLocationAPIProvider(instance, locationAPIProvider.get());
    injectTranslateAPIProvider(instance, translateAPIProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectMentionTextManager(instance, mentionTextManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as null.
   */
  public static void injectAdapter(FeedDetailFragmentPresenter instance,
      FeedItemDetailCommentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFeedPhotoVideoItemsAdapter(FeedDetailFragmentPresenter instance,
      FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter) {
    instance.feedPhotoVideoItemsAdapter = feedPhotoVideoItemsAdapter;
  }

  /**
   * The second parameter is a BackendAPIProvider object, not a javax.inject.Provider, despite the
   * shared naming with the provider fields above.
   */
  public static void injectBackendAPIProvider(FeedDetailFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLocationAPIProvider(FeedDetailFragmentPresenter instance,
      LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }

  public static void injectTranslateAPIProvider(FeedDetailFragmentPresenter instance,
      TranslateAPIProvider translateAPIProvider) {
    instance.translateAPIProvider = translateAPIProvider;
  }

  /**
   * The multipart backend client is held separately from the plain backend client set just above.
   */
  public static void injectMultiPartBackendAPIProvider(FeedDetailFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectUserLoginManager(FeedDetailFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(FeedDetailFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMultipartUtils(FeedDetailFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectDateUtils(FeedDetailFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectPushNotificationManager(FeedDetailFragmentPresenter instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * The presenter's mentionTextManager field receives the concrete MentionTextManagerImpl type,
   * not an interface.
   */
  public static void injectMentionTextManager(FeedDetailFragmentPresenter instance,
      MentionTextManagerImpl mentionTextManager) {
    instance.mentionTextManager = mentionTextManager;
  }
}
