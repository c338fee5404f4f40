/*
 * Fills eleven dependency fields of a RundownDetailItemFragmentPresenter that already exists,
 * through Dagger's MembersInjector interface. The constructor, or create, stores one javax.inject
 * Provider per field. Nothing is fetched until injectMembers runs. It calls get() on each Provider
 * and hands the result to a matching static inject method that writes one field. The injector
 * keeps no state beyond those Providers, so one injector can fill any number of presenters.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownDetailItemFragmentPresenter_MembersInjector implements MembersInjector<RundownDetailItemFragmentPresenter> {
  /**
   * Each of the eleven final fields holds the Provider for the presenter field of the matching
   * type; they are set once in the constructor and afterwards only read, by injectMembers.
   */
  private final Provider<FeedItemDetailCommentAdapter> commentAdapterProvider;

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

  /**
   * The Providers are stored as given, with no null check and no call to get(), so building the
   * injector creates none of the dependencies, and a null Provider fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public RundownDetailItemFragmentPresenter_MembersInjector(
      Provider<FeedItemDetailCommentAdapter> commentAdapterProvider,
      Provider<FeedPhotoVideoItemsAdapter> feedPhotoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.commentAdapterProvider = commentAdapterProvider;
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
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it passes its eleven Providers
   * straight to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<RundownDetailItemFragmentPresenter> create(
      Provider<FeedItemDetailCommentAdapter> commentAdapterProvider,
      Provider<FeedPhotoVideoItemsAdapter> feedPhotoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new RundownDetailItemFragmentPresenter_MembersInjector(commentAdapterProvider, feedPhotoVideoItemsAdapterProvider, backendAPIProvider, locationAPIProvider, translateAPIProvider, multiPartBackendAPIProvider, userLoginManagerProvider, stringUtilsProvider, multipartUtilsProvider, dateUtilsProvider, pushNotificationManagerProvider);
  }

  /**
   * Every call asks each Provider afresh, so whether two presenters share a dependency object
   * depends on what the Provider returns, not on this class. No write reads another field, so the
   * order of the writes does not change the result. If a get() throws, the fields before it stay
   * set and those after it keep their old values.
   */
  @Override
  public void injectMembers(RundownDetailItemFragmentPresenter instance) {
    // The instance is not checked for null; with a null presenter the comment adapter's Provider
    // is still asked first, then the first setter throws a NullPointerException before any other
    // Provider is asked.
    injectCommentAdapter(instance, commentAdapterProvider.get());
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
  }

  /**
   * Writes the field directly, so the presenter's field must be visible from this package; it can
   * be called on its own to set just this one dependency without touching the other ten.
   */
  public static void injectCommentAdapter(RundownDetailItemFragmentPresenter instance,
      FeedItemDetailCommentAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  public static void injectFeedPhotoVideoItemsAdapter(RundownDetailItemFragmentPresenter instance,
      FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter) {
    instance.feedPhotoVideoItemsAdapter = feedPhotoVideoItemsAdapter;
  }

  public static void injectBackendAPIProvider(RundownDetailItemFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLocationAPIProvider(RundownDetailItemFragmentPresenter instance,
      LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }

  public static void injectTranslateAPIProvider(RundownDetailItemFragmentPresenter instance,
      TranslateAPIProvider translateAPIProvider) {
    instance.translateAPIProvider = translateAPIProvider;
  }

  public static void injectMultiPartBackendAPIProvider(RundownDetailItemFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectUserLoginManager(RundownDetailItemFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(RundownDetailItemFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMultipartUtils(RundownDetailItemFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectDateUtils(RundownDetailItemFragmentPresenter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  /**
   * Like every setter here, this assigns whatever value it is given, null included, and replaces
   * any value the field held before.
   */
  public static void injectPushNotificationManager(RundownDetailItemFragmentPresenter instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
