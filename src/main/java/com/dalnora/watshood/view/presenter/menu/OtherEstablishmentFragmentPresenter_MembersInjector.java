/*
 * Fills the eight dependency fields of an OtherEstablishmentFragmentPresenter from Dagger Provider
 * objects: four list adapters, the backend API provider, the login manager and two helper objects.
 * The constructor and the static create factory only store the providers, and no dependency is
 * fetched then. When injectMembers runs, it calls each provider's get once and passes the result
 * to the matching static inject method. Each static method writes straight into a presenter field,
 * so those fields must stay reachable from this package. The static methods can also be called
 * alone to set a single field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherEstablishmentFragmentPresenter_MembersInjector
    implements MembersInjector<OtherEstablishmentFragmentPresenter> {
  /**
   * Each provider field is final and is read only inside injectMembers. One injector can therefore
   * fill any number of presenter instances, and each call asks the providers again.
   */
  private final Provider<SocialLinkListAdapter> socialLinkListAdapterProvider;

  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  private final Provider<RatingCommentAdapter> ratingCommentAdapterProvider;

  /**
   * Supplies an EstablishmentFeedItemAdapter for the presenter's establishmentEventListAdapter
   * field. That field's declared type must accept this class, or
   * injectEstablishmentEventListAdapter will not compile.
   */
  private final Provider<EstablishmentFeedItemAdapter> establishmentEventListAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependencies.
   * The parameter order must match create and the field assignments below.
   */
  public OtherEstablishmentFragmentPresenter_MembersInjector(
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<RatingCommentAdapter> ratingCommentAdapterProvider,
      Provider<EstablishmentFeedItemAdapter> establishmentEventListAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.socialLinkListAdapterProvider = socialLinkListAdapterProvider;
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.ratingCommentAdapterProvider = ratingCommentAdapterProvider;
    this.establishmentEventListAdapterProvider = establishmentEventListAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Forwards its eight providers, in the same order, to the constructor. Each parameter has a
   * distinct type, so putting arguments in the wrong order fails to compile instead of wiring the
   * wrong object.
   */
  public static MembersInjector<OtherEstablishmentFragmentPresenter> create(
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<RatingCommentAdapter> ratingCommentAdapterProvider,
      Provider<EstablishmentFeedItemAdapter> establishmentEventListAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new OtherEstablishmentFragmentPresenter_MembersInjector(
        socialLinkListAdapterProvider,
        photoVideoItemsAdapterProvider,
        ratingCommentAdapterProvider,
        establishmentEventListAdapterProvider,
        backendAPIProvider,
        userLoginManagerProvider,
        dateUtilsProvider,
        stringUtilsProvider);
  }

  /**
   * Fetches the dependencies in a fixed order, from the social-link adapter to the string helper.
   * If a provider's get throws, the earlier fields are already written and the later ones stay
   * unset.
   */
  @Override
  public void injectMembers(OtherEstablishmentFragmentPresenter instance) {
    injectSocialLinkListAdapter(instance, socialLinkListAdapterProvider.get());
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    injectRatingCommentAdapter(instance, ratingCommentAdapterProvider.get());
    injectEstablishmentEventListAdapter(instance, establishmentEventListAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Each static inject method is one plain field write with no null check, so passing null leaves
   * the field null. These methods let a caller set one dependency without touching the others.
   */
  public static void injectSocialLinkListAdapter(OtherEstablishmentFragmentPresenter instance,
      SocialLinkListAdapter socialLinkListAdapter) {
    instance.socialLinkListAdapter = socialLinkListAdapter;
  }

  public static void injectPhotoVideoItemsAdapter(OtherEstablishmentFragmentPresenter instance,
      PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  public static void injectRatingCommentAdapter(OtherEstablishmentFragmentPresenter instance,
      RatingCommentAdapter ratingCommentAdapter) {
    instance.ratingCommentAdapter = ratingCommentAdapter;
  }

  public static void injectEstablishmentEventListAdapter(
      OtherEstablishmentFragmentPresenter instance,
      EstablishmentFeedItemAdapter establishmentEventListAdapter) {
    instance.establishmentEventListAdapter = establishmentEventListAdapter;
  }

  public static void injectBackendAPIProvider(OtherEstablishmentFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(OtherEstablishmentFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectDateUtils(OtherEstablishmentFragmentPresenter instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(OtherEstablishmentFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
