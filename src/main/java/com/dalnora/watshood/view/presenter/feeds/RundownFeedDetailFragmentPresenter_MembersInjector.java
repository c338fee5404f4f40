/*
 * Copies ten collaborators into the package-visible fields of a
 * RundownFeedDetailFragmentPresenter, implementing Dagger's MembersInjector contract. Providers
 * arrive through the constructor or create(). injectMembers later pulls one value from each
 * provider and passes it to the matching static setter. The presenter cannot build itself from
 * these, so it relies on this class to fill its fields before it uses any of them.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and no other state, so one injector can fill any number of
 * presenter instances.
 */
public final class RundownFeedDetailFragmentPresenter_MembersInjector
    implements MembersInjector<RundownFeedDetailFragmentPresenter> {
  /**
   * Supplies the comment adapter. Like every provider here, it is asked for a value only inside
   * injectMembers, never at construction.
   */
  private final Provider<FeedItemDetailCommentAdapter> commentAdapterProvider;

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
   * Only stores the ten providers and calls none of them, so building the injector does not create
   * any dependency. The parameter order matches the order of the fields.
   */
  public RundownFeedDetailFragmentPresenter_MembersInjector(
      Provider<FeedItemDetailCommentAdapter> commentAdapterProvider,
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
   * Static factory that passes its arguments straight to the constructor in the same order.
   * Passing two providers of the same type in swapped positions would compile but fill the wrong
   * fields.
   */
  public static MembersInjector<RundownFeedDetailFragmentPresenter> create(
      Provider<FeedItemDetailCommentAdapter> commentAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<TranslateAPIProvider> translateAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new RundownFeedDetailFragmentPresenter_MembersInjector(
        commentAdapterProvider,
        backendAPIProvider,
        locationAPIProvider,
        translateAPIProvider,
        multiPartBackendAPIProvider,
        userLoginManagerProvider,
        stringUtilsProvider,
        multipartUtilsProvider,
        dateUtilsProvider,
        pushNotificationManagerProvider);
  }

  /**
   * Calls get() once per provider for each instance. Whether each call returns a shared object or
   * a new one depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(RundownFeedDetailFragmentPresenter instance) {
    // Fields are filled in declaration order. No setter reads another field, so reordering these
    // calls would not change the result.
    injectCommentAdapter(instance, commentAdapterProvider.get());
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
   * Each static setter assigns a single field directly and does no null check. It can also be
   * called on its own to set one collaborator, for example when a test builds a presenter by hand.
   */
  public static void injectCommentAdapter(RundownFeedDetailFragmentPresenter instance,
      FeedItemDetailCommentAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  public static void injectBackendAPIProvider(RundownFeedDetailFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLocationAPIProvider(RundownFeedDetailFragmentPresenter instance,
      LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }

  public static void injectTranslateAPIProvider(RundownFeedDetailFragmentPresenter instance,
      TranslateAPIProvider translateAPIProvider) {
    instance.translateAPIProvider = translateAPIProvider;
  }

  /**
   * Same single-field assignment as the others. The target field must stay non-private for this
   * direct write to compile.
   */
  public static void injectMultiPartBackendAPIProvider(
      RundownFeedDetailFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectUserLoginManager(RundownFeedDetailFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(RundownFeedDetailFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMultipartUtils(RundownFeedDetailFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectDateUtils(RundownFeedDetailFragmentPresenter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  /**
   * Last of the ten setters. A field added to the presenter needs its own provider field,
   * constructor and create() parameter, a line in injectMembers, and a setter like this one.
   */
  public static void injectPushNotificationManager(RundownFeedDetailFragmentPresenter instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
