/*
 * Fills eight dependency fields of an existing MyEstablishmentFragmentPresenter, covering list
 * adapters, login and backend access, and date and string helpers, through Dagger's
 * MembersInjector interface. The eight providers are captured once, at construction or through
 * create, and kept in final fields. Each injectMembers call asks every provider for a value and
 * passes it to a matching static method that writes the presenter field directly. The presenter
 * must already be built, because this class only assigns fields and never constructs it.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static inject methods can also be called on their own to set a single field from a value
 * already in hand, with no provider involved.
 */
public final class MyEstablishmentFragmentPresenter_MembersInjector
    implements MembersInjector<MyEstablishmentFragmentPresenter> {
  private final Provider<SocialLinkListAdapter> socialLinkListAdapterProvider;

  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  private final Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider;

  private final Provider<EstablishmentFeedItemAdapter> feedItemAdapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Parameters are stored as given, with no null check, so a null provider only fails later with a
   * NullPointerException when injectMembers calls get on it.
   */
  public MyEstablishmentFragmentPresenter_MembersInjector(
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider,
      Provider<EstablishmentFeedItemAdapter> feedItemAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.socialLinkListAdapterProvider = socialLinkListAdapterProvider;
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.followerAdapterProvider = followerAdapterProvider;
    this.feedItemAdapterProvider = feedItemAdapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Passes the eight providers to the constructor in the same order, so any change to the
   * parameter list has to be made in both places, or two providers of the same type could be
   * swapped without a compile error.
   */
  public static MembersInjector<MyEstablishmentFragmentPresenter> create(
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider,
      Provider<EstablishmentFeedItemAdapter> feedItemAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new MyEstablishmentFragmentPresenter_MembersInjector(
        socialLinkListAdapterProvider,
        photoVideoItemsAdapterProvider,
        followerAdapterProvider,
        feedItemAdapterProvider,
        userLoginManagerProvider,
        backendAPIProvider,
        dateUtilsProvider,
        stringUtilsProvider);
  }

  /**
   * Each call fetches fresh values from every provider. Calling it twice on one presenter
   * therefore replaces all eight fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MyEstablishmentFragmentPresenter instance) {
    // Fields are assigned one at a time in this order, so if a provider's get throws, the fields
    // before it are already set and those after it keep their previous values.
    injectSocialLinkListAdapter(instance, socialLinkListAdapterProvider.get());
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    injectFollowerAdapter(instance, followerAdapterProvider.get());
    injectFeedItemAdapter(instance, feedItemAdapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectSocialLinkListAdapter(
      MyEstablishmentFragmentPresenter instance, SocialLinkListAdapter socialLinkListAdapter) {
    // The direct field write only compiles while the presenter field stays visible from this
    // package. No null check is made, so a null value is stored as given.
    instance.socialLinkListAdapter = socialLinkListAdapter;
  }

  public static void injectPhotoVideoItemsAdapter(
      MyEstablishmentFragmentPresenter instance, PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  public static void injectFollowerAdapter(
      MyEstablishmentFragmentPresenter instance, FollowerHorizontalItemsAdapter followerAdapter) {
    instance.followerAdapter = followerAdapter;
  }

  public static void injectFeedItemAdapter(
      MyEstablishmentFragmentPresenter instance, EstablishmentFeedItemAdapter feedItemAdapter) {
    instance.feedItemAdapter = feedItemAdapter;
  }

  public static void injectUserLoginManager(
      MyEstablishmentFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(
      MyEstablishmentFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  /**
   * Works like the other setters and can be called directly, for example to give a presenter a
   * different DateUtils without going through the provider.
   */
  public static void injectDateUtils(MyEstablishmentFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(
      MyEstablishmentFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
