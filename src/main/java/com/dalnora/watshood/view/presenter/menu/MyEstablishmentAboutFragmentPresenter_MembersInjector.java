/*
 * Fills the presenter's @Inject fields: it keeps one Provider for each field, and injectMembers
 * takes one value from each and assigns it through the matching static setter. The setters write
 * the presenter's package-private fields directly, which is why this class shares the presenter's
 * package. create builds the same object as the constructor.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEstablishmentAboutFragmentPresenter_MembersInjector implements MembersInjector<MyEstablishmentAboutFragmentPresenter> {
  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  private final Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<LocationAPIProvider> locationAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public MyEstablishmentAboutFragmentPresenter_MembersInjector(
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.followerAdapterProvider = followerAdapterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.locationAPIProvider = locationAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Static factory that hands back a new injector built from the same seven providers.
   */
  public static MembersInjector<MyEstablishmentAboutFragmentPresenter> create(
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new MyEstablishmentAboutFragmentPresenter_MembersInjector(photoVideoItemsAdapterProvider, followerAdapterProvider, stringUtilsProvider, validationUtilsProvider, backendAPIProvider, locationAPIProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(MyEstablishmentAboutFragmentPresenter instance) {
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    injectFollowerAdapter(instance, followerAdapterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectValidationUtils(instance, validationUtilsProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLocationAPIProvider(instance, locationAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * The static setters can assign one field on their own without any Provider, and each one just
   * overwrites the presenter's field.
   */
  public static void injectPhotoVideoItemsAdapter(MyEstablishmentAboutFragmentPresenter instance,
      PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  public static void injectFollowerAdapter(MyEstablishmentAboutFragmentPresenter instance,
      FollowerHorizontalItemsAdapter followerAdapter) {
    instance.followerAdapter = followerAdapter;
  }

  public static void injectStringUtils(MyEstablishmentAboutFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectValidationUtils(MyEstablishmentAboutFragmentPresenter instance,
      ValidationUtils validationUtils) {
    // Sets validationUtils, which the presenter's own methods never read.
    instance.validationUtils = validationUtils;
  }

  public static void injectBackendAPIProvider(MyEstablishmentAboutFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLocationAPIProvider(MyEstablishmentAboutFragmentPresenter instance,
      LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }

  public static void injectUserLoginManager(MyEstablishmentAboutFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    // Sets the login manager, whose user profile supplies the id and key for every backend request
    // the presenter sends.
    instance.userLoginManager = userLoginManager;
  }
}
