/*
 * Fills the dependency fields of a LiveFeedDetailFragmentPresenter from eleven javax.inject
 * providers. The providers are handed in once, through the constructor or the static create
 * factory, and kept in final fields. Each injectMembers call asks every provider for a value with
 * get() and passes it to a matching public static setter that writes one field on the presenter.
 * Because the setters are static and public, a single field can also be set without building the
 * injector at all.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFeedDetailFragmentPresenter_MembersInjector implements MembersInjector<LiveFeedDetailFragmentPresenter> {
  /**
   * Held as a Provider rather than an adapter instance, so no adapter is obtained until
   * injectMembers runs. Whether two injections receive the same adapter depends on how the
   * provider is bound, not on this class.
   */
  private final Provider<FeedItemDetailCommentAdapter> adapterProvider;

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
   * Stores the providers exactly as given, with no null checks. A null provider goes unnoticed
   * here and only throws NullPointerException when injectMembers calls get() on it.
   */
  public LiveFeedDetailFragmentPresenter_MembersInjector(
      Provider<FeedItemDetailCommentAdapter> adapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    this.adapterProvider = adapterProvider;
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
   * Forwards straight to the constructor and returns the result typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<LiveFeedDetailFragmentPresenter> create(
      Provider<FeedItemDetailCommentAdapter> adapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    return new LiveFeedDetailFragmentPresenter_MembersInjector(
        adapterProvider,
        backendAPIProvider,
        locationAPIProvider,
        translateAPIProvider,
        multiPartBackendAPIProvider,
        userLoginManagerProvider,
        stringUtilsProvider,
        multipartUtilsProvider,
        dateUtilsProvider,
        pushNotificationManagerProvider,
        mentionTextManagerProvider);
  }

  /**
   * Writes all eleven fields in declaration order, calling each provider's get() once per call. If
   * one get() throws, the fields before it are already overwritten and the ones after it keep
   * their old values, so a failed call can leave the presenter partly injected. Calling it again
   * replaces every field with fresh get() results. A null instance fails at the first setter,
   * after adapterProvider.get() has already run.
   */
  @Override
  public void injectMembers(LiveFeedDetailFragmentPresenter instance) {
    injectAdapter(instance, adapterProvider.get());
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
   * Each static setter assigns one presenter field directly. This only compiles because the
   * presenter's fields are not private and both classes sit in the same package, so making a field
   * private or moving either class breaks the matching setter.
   */
  public static void injectAdapter(LiveFeedDetailFragmentPresenter instance,
      FeedItemDetailCommentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBackendAPIProvider(LiveFeedDetailFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLocationAPIProvider(LiveFeedDetailFragmentPresenter instance,
      LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }

  public static void injectTranslateAPIProvider(LiveFeedDetailFragmentPresenter instance,
      TranslateAPIProvider translateAPIProvider) {
    instance.translateAPIProvider = translateAPIProvider;
  }

  public static void injectMultiPartBackendAPIProvider(LiveFeedDetailFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectUserLoginManager(LiveFeedDetailFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(LiveFeedDetailFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMultipartUtils(LiveFeedDetailFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectDateUtils(LiveFeedDetailFragmentPresenter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectPushNotificationManager(LiveFeedDetailFragmentPresenter instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * The value has the concrete MentionTextManagerImpl type, so the presenter's mentionTextManager
   * field must be of a type that class can be assigned to; changing the provider's type means the
   * field must match.
   */
  public static void injectMentionTextManager(LiveFeedDetailFragmentPresenter instance,
      MentionTextManagerImpl mentionTextManager) {
    instance.mentionTextManager = mentionTextManager;
  }
}
