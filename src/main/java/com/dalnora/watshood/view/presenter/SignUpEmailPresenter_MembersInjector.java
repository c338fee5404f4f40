/*
 * Fills the nine injected fields of SignUpEmailPresenter from one Provider each. The providers are
 * only stored when the injector is built, through the constructor or create. Each provider is
 * asked for its value only when injectMembers runs, once per call. The static inject methods do
 * the single assignments and can be called on their own; they write the presenter's package-level
 * fields directly, which is why this class sits in the same package.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpEmailPresenter_MembersInjector implements MembersInjector<SignUpEmailPresenter> {
  /**
   * Providers are kept rather than values so the lookup is deferred; whether a later get returns a
   * shared or a fresh object is decided by the binding behind it, not here.
   */
  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<QBManager> qbManagerProvider;

  /**
   * Keeps each provider as given; nothing is resolved yet, and no argument is checked for null.
   */
  public SignUpEmailPresenter_MembersInjector(Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QBManager> qbManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.qbManagerProvider = qbManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returning the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<SignUpEmailPresenter> create(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QBManager> qbManagerProvider) {
    return new SignUpEmailPresenter_MembersInjector(
        loginManagerProvider,
        stringUtilsProvider,
        validationUtilsProvider,
        imageUtilsProvider,
        multiPartBackendAPIProvider,
        backendAPIProvider,
        multipartUtilsProvider,
        sharedPreferenceManagerProvider,
        qbManagerProvider);
  }

  /**
   * Calls get once on every provider and assigns the results in field order; if a provider throws,
   * the fields after it keep their earlier values. Running it again replaces all nine values.
   */
  @Override
  public void injectMembers(SignUpEmailPresenter instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectValidationUtils(instance, validationUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
  }

  /**
   * Each static inject method overwrites a single field, null included, and leaves the other eight
   * as they are.
   */
  public static void injectLoginManager(SignUpEmailPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectStringUtils(SignUpEmailPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectValidationUtils(SignUpEmailPresenter instance,
      ValidationUtils validationUtils) {
    instance.validationUtils = validationUtils;
  }

  public static void injectImageUtils(SignUpEmailPresenter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMultiPartBackendAPIProvider(SignUpEmailPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectBackendAPIProvider(SignUpEmailPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectMultipartUtils(SignUpEmailPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectSharedPreferenceManager(SignUpEmailPresenter instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectQbManager(SignUpEmailPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }
}
