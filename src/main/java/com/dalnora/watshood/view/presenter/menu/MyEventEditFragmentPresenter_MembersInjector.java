/*
 * Fills eight dependency fields of a MyEventEditFragmentPresenter that already exists, using
 * Dagger's MembersInjector contract. The constructor or the static create factory stores one
 * javax.inject Provider per dependency. Each injectMembers call then pulls a value from every
 * provider in a fixed order and hands it to a matching static setter. The presenter's fields are
 * assigned directly, so they must not be private, and this class must stay in the presenter's
 * package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so one injector can be reused for any number of
 * presenters.
 */
public final class MyEventEditFragmentPresenter_MembersInjector implements MembersInjector<MyEventEditFragmentPresenter> {
  /**
   * Each provider is only read through get() inside injectMembers, never at construction time, so
   * building the injector creates no dependency objects.
   */
  private final Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider;

  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only surfaces later, as a
   * NullPointerException at its get() call in injectMembers.
   */
  public MyEventEditFragmentPresenter_MembersInjector(
      Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.feedDetailItemAdapterProvider = feedDetailItemAdapterProvider;
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Static factory taking the same argument order as the constructor; a caller that swaps two
   * providers of the same type would not be caught by the compiler.
   */
  public static MembersInjector<MyEventEditFragmentPresenter> create(
      Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new MyEventEditFragmentPresenter_MembersInjector(feedDetailItemAdapterProvider, photoVideoItemsAdapterProvider, backendAPIProvider, multiPartBackendAPIProvider, userLoginManagerProvider, dateUtilsProvider, multipartUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(MyEventEditFragmentPresenter instance) {
    injectFeedDetailItemAdapter(instance, feedDetailItemAdapterProvider.get());
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Each static setter can fill a single field on its own, without an injector instance. Passing a
   * null instance throws a NullPointerException on the assignment.
   */
  public static void injectFeedDetailItemAdapter(MyEventEditFragmentPresenter instance,
      FeedDetailItemAdapter feedDetailItemAdapter) {
    instance.feedDetailItemAdapter = feedDetailItemAdapter;
  }

  public static void injectPhotoVideoItemsAdapter(MyEventEditFragmentPresenter instance,
      PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  public static void injectBackendAPIProvider(MyEventEditFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectMultiPartBackendAPIProvider(MyEventEditFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectUserLoginManager(MyEventEditFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  /**
   * Same direct assignment as the other setters; a null dateUtils argument is stored as is, with
   * no check.
   */
  public static void injectDateUtils(MyEventEditFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectMultipartUtils(MyEventEditFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  /**
   * Last setter in the injectMembers order, so a failure in any earlier get() leaves stringUtils
   * unassigned.
   */
  public static void injectStringUtils(MyEventEditFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
