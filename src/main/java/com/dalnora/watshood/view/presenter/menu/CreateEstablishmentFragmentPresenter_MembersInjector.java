/*
 * Holds the providers for the seven dependencies of CreateEstablishmentFragmentPresenter and
 * copies one value from each into the presenter's fields. The constructor or the static create
 * method stores the providers, and injectMembers then asks each provider for a value and hands it
 * to the matching static setter. The static setters can also be called on their own to set a
 * single field. They write the presenter's fields directly, so those fields must stay visible to
 * classes in the same package.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEstablishmentFragmentPresenter_MembersInjector implements MembersInjector<CreateEstablishmentFragmentPresenter> {
  /**
   * One provider per injected presenter field, kept for the life of this object so every later
   * injectMembers call can read from the same sources.
   */
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<SocialLinkListAdapter> socialLinkListAdapterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the object never runs
   * dependency creation.
   */
  public CreateEstablishmentFragmentPresenter_MembersInjector(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider) {
    this.backendAPIProvider = backendAPIProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.socialLinkListAdapterProvider = socialLinkListAdapterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.validationUtilsProvider = validationUtilsProvider;
  }

  /**
   * Passes the arguments to the constructor unchanged, so callers must give the providers in this
   * same order. Swapping two providers of different types would not compile, but the order is
   * still part of the signature.
   */
  public static MembersInjector<CreateEstablishmentFragmentPresenter> create(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider) {
    return new CreateEstablishmentFragmentPresenter_MembersInjector(backendAPIProvider,
        multiPartBackendAPIProvider, userLoginManagerProvider, socialLinkListAdapterProvider,
        stringUtilsProvider, multipartUtilsProvider, validationUtilsProvider);
  }

  /**
   * Reads each provider once per call, in the fixed order backend API, multipart API, login
   * manager, adapter, string, multipart and validation utilities. Whether a repeated call returns
   * the same objects depends on how each provider is bound. If one get() throws, the fields set
   * before it keep their new values and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(CreateEstablishmentFragmentPresenter instance) {
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectSocialLinkListAdapter(instance, socialLinkListAdapterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectValidationUtils(instance, validationUtilsProvider.get());
  }

  /**
   * Assigns the value as given, with no null check. Each of the static setters below works the
   * same way for its own field.
   */
  public static void injectBackendAPIProvider(CreateEstablishmentFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectMultiPartBackendAPIProvider(
      CreateEstablishmentFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectUserLoginManager(CreateEstablishmentFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectSocialLinkListAdapter(CreateEstablishmentFragmentPresenter instance,
      SocialLinkListAdapter socialLinkListAdapter) {
    instance.socialLinkListAdapter = socialLinkListAdapter;
  }

  public static void injectStringUtils(CreateEstablishmentFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectMultipartUtils(CreateEstablishmentFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectValidationUtils(CreateEstablishmentFragmentPresenter instance,
      ValidationUtils validationUtils) {
    instance.validationUtils = validationUtils;
  }
}
