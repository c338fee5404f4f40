/*
 * Fills the ten dependency fields of a MyEstablishmentEditFragmentPresenter that already exists,
 * taking each value from a javax.inject Provider held by the injector. The constructor or the
 * static create factory captures the providers once, and each later call to injectMembers asks
 * every provider for a value and hands it to the matching static inject method, which writes the
 * presenter field directly. The injector keeps no state beyond those final provider references, so
 * one instance can inject any number of presenters.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so a component can call injectMembers on a
 * presenter built elsewhere; the presenter fields it writes must be visible from this package, not
 * private.
 */
public final class MyEstablishmentEditFragmentPresenter_MembersInjector
    implements MembersInjector<MyEstablishmentEditFragmentPresenter> {
  /**
   * Each provider field matches exactly one presenter field and one static inject method below;
   * adding a dependency means changing the field list, both parameter lists, injectMembers and
   * adding an inject method together.
   */
  private final Provider<SocialLinkListAdapter> socialLinkListAdapterProvider;

  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  private final Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider;

  private final Provider<EstablishmentFeedItemAdapter> feedItemAdapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Stores the providers as given without null checks, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public MyEstablishmentEditFragmentPresenter_MembersInjector(
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider,
      Provider<EstablishmentFeedItemAdapter> feedItemAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.socialLinkListAdapterProvider = socialLinkListAdapterProvider;
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.followerAdapterProvider = followerAdapterProvider;
    this.feedItemAdapterProvider = feedItemAdapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type here would compile but wire the wrong object.
   */
  public static MembersInjector<MyEstablishmentEditFragmentPresenter> create(
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider,
      Provider<EstablishmentFeedItemAdapter> feedItemAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new MyEstablishmentEditFragmentPresenter_MembersInjector(
        socialLinkListAdapterProvider,
        photoVideoItemsAdapterProvider,
        followerAdapterProvider,
        feedItemAdapterProvider,
        userLoginManagerProvider,
        backendAPIProvider,
        multiPartBackendAPIProvider,
        dateUtilsProvider,
        multipartUtilsProvider,
        stringUtilsProvider);
  }

  /**
   * Calls get once per provider on every injection, so whether two presenters share an adapter or
   * each gets its own depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(MyEstablishmentEditFragmentPresenter instance) {
    // Fields are set in this fixed order; if a provider throws, say the fifth one, the first four
    // fields are already assigned and the remaining six stay at their previous values.
    injectSocialLinkListAdapter(instance, socialLinkListAdapterProvider.get());
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    injectFollowerAdapter(instance, followerAdapterProvider.get());
    injectFeedItemAdapter(instance, feedItemAdapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Each static inject method sets one field and nothing else, letting a caller such as a test set
   * a single dependency without building providers; a null instance throws NullPointerException on
   * the assignment.
   */
  public static void injectSocialLinkListAdapter(
      MyEstablishmentEditFragmentPresenter instance, SocialLinkListAdapter socialLinkListAdapter) {
    instance.socialLinkListAdapter = socialLinkListAdapter;
  }

  public static void injectPhotoVideoItemsAdapter(
      MyEstablishmentEditFragmentPresenter instance,
      PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  public static void injectFollowerAdapter(
      MyEstablishmentEditFragmentPresenter instance,
      FollowerHorizontalItemsAdapter followerAdapter) {
    instance.followerAdapter = followerAdapter;
  }

  public static void injectFeedItemAdapter(
      MyEstablishmentEditFragmentPresenter instance, EstablishmentFeedItemAdapter feedItemAdapter) {
    instance.feedItemAdapter = feedItemAdapter;
  }

  public static void injectUserLoginManager(
      MyEstablishmentEditFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  /**
   * The presenter field and the injector's provider field share the name backendAPIProvider, but
   * the presenter receives the BackendAPIProvider value returned by get, not the javax Provider
   * wrapper.
   */
  public static void injectBackendAPIProvider(
      MyEstablishmentEditFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectMultiPartBackendAPIProvider(
      MyEstablishmentEditFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectDateUtils(
      MyEstablishmentEditFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectMultipartUtils(
      MyEstablishmentEditFragmentPresenter instance, MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  /**
   * The last step of injectMembers, so by the time this runs every other dependency field on the
   * presenter has already been filled.
   */
  public static void injectStringUtils(
      MyEstablishmentEditFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
