/*
 * Sets the six injected fields of MyEventFragmentPresenter. The constructor, or create, stores one
 * Provider per field. injectMembers then asks each Provider for an instance and assigns it through
 * the matching static setter. The setters write the presenter's package-visible fields directly,
 * so this class has to be in the presenter's package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, which lets a component fill the fields of a presenter
 * instance that already exists, rather than building a new one.
 */
public final class MyEventFragmentPresenter_MembersInjector implements MembersInjector<MyEventFragmentPresenter> {
  /**
   * get() is called on each Provider once per injectMembers call. Whether that returns a new or a
   * shared instance depends on how the type is bound.
   */
  private final Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider;

  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public MyEventFragmentPresenter_MembersInjector(
      Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.feedDetailItemAdapterProvider = feedDetailItemAdapterProvider;
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, from the same six providers.
   */
  public static MembersInjector<MyEventFragmentPresenter> create(
      Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new MyEventFragmentPresenter_MembersInjector(
        feedDetailItemAdapterProvider,
        photoVideoItemsAdapterProvider,
        backendAPIProvider,
        userLoginManagerProvider,
        dateUtilsProvider,
        stringUtilsProvider);
  }

  /**
   * Each call overwrites all six fields. They are set in the order the presenter declares them.
   */
  @Override
  public void injectMembers(MyEventFragmentPresenter instance) {
    injectFeedDetailItemAdapter(instance, feedDetailItemAdapterProvider.get());
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * These static setters set one field each and need no injector instance, so one field can be
   * assigned on its own.
   */
  public static void injectFeedDetailItemAdapter(MyEventFragmentPresenter instance,
      FeedDetailItemAdapter feedDetailItemAdapter) {
    instance.feedDetailItemAdapter = feedDetailItemAdapter;
  }

  public static void injectPhotoVideoItemsAdapter(MyEventFragmentPresenter instance,
      PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  public static void injectBackendAPIProvider(MyEventFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(MyEventFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectDateUtils(MyEventFragmentPresenter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(MyEventFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
