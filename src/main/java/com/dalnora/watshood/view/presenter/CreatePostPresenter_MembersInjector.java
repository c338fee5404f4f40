/*
 * Dagger members injector for CreatePostPresenter, covering six dependencies: the regular and
 * multipart backend API providers, the login and location managers, and the multipart and image
 * helpers. Each is held as a Provider and resolved only when injectMembers runs, so building the
 * injector creates no dependency. The presenter's six target fields must be reachable from this
 * package, since the static inject methods assign them directly.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostPresenter_MembersInjector implements MembersInjector<CreatePostPresenter> {
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<MultiPartBackendAPIProvider> multipartBackendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  /**
   * Providers are stored as given, with no null checks, so a missing provider fails only when
   * injectMembers calls get() on it.
   */
  public CreatePostPresenter_MembersInjector(Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multipartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.backendAPIProvider = backendAPIProvider;
    this.multipartBackendAPIProvider = multipartBackendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  /**
   * Same as calling the constructor with the six providers in the same order.
   */
  public static MembersInjector<CreatePostPresenter> create(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multipartBackendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new CreatePostPresenter_MembersInjector(backendAPIProvider, multipartBackendAPIProvider, userLoginManagerProvider, multipartUtilsProvider, userLocationManagerProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePostPresenter instance) {
    // Resolves and assigns the six dependencies one after another in declaration order. An
    // exception from any get() leaves the later fields unset.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectMultipartBackendAPIProvider(instance, multipartBackendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Each static inject method sets exactly one field. It can be called on its own with any value,
   * including one not obtained from a provider.
   */
  public static void injectBackendAPIProvider(CreatePostPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectMultipartBackendAPIProvider(CreatePostPresenter instance,
      MultiPartBackendAPIProvider multipartBackendAPIProvider) {
    instance.multipartBackendAPIProvider = multipartBackendAPIProvider;
  }

  public static void injectUserLoginManager(CreatePostPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectMultipartUtils(CreatePostPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectUserLocationManager(CreatePostPresenter instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  /**
   * The last of the six setters; ImageUtils is the final dependency injectMembers assigns.
   */
  public static void injectImageUtils(CreatePostPresenter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
