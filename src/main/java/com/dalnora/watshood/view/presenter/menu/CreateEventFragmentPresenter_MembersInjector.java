/*
 * Holds the providers for the five dependencies of CreateEventFragmentPresenter and assigns one
 * value from each to the presenter's package-visible fields. The constructor or create stores the
 * providers, and each injectMembers call reads every provider once and passes the value to the
 * matching static setter. The setters can also be used one at a time to replace a single
 * dependency.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventFragmentPresenter_MembersInjector implements MembersInjector<CreateEventFragmentPresenter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<MultiPartBackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public CreateEventFragmentPresenter_MembersInjector(Provider<StringUtils> stringUtilsProvider,
      Provider<MultiPartBackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Forwards the arguments to the constructor in the same order. The parameter order is string
   * utils, backend API, login manager, multipart utils, then date utils.
   */
  public static MembersInjector<CreateEventFragmentPresenter> create(
      Provider<StringUtils> stringUtilsProvider,
      Provider<MultiPartBackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new CreateEventFragmentPresenter_MembersInjector(stringUtilsProvider, backendAPIProvider,
        userLoginManagerProvider, multipartUtilsProvider, dateUtilsProvider);
  }

  /**
   * Sets the fields in the order string utils, backend API, login manager, multipart utils, date
   * utils, with one get() per provider per call. If a provider throws, the fields set before it
   * remain set.
   */
  @Override
  public void injectMembers(CreateEventFragmentPresenter instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check. The four setters that follow behave the same way
   * for their own fields.
   */
  public static void injectStringUtils(CreateEventFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectBackendAPIProvider(CreateEventFragmentPresenter instance,
      MultiPartBackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(CreateEventFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectMultipartUtils(CreateEventFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectDateUtils(CreateEventFragmentPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
