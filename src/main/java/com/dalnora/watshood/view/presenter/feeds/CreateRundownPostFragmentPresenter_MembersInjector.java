/*
 * Sets eleven dependency fields on a CreateRundownPostFragmentPresenter using Dagger's
 * MembersInjector contract. The javax.inject Providers are handed in once, through create or the
 * constructor, and kept in final fields. Each injectMembers call then takes one value from every
 * provider with get() and assigns it through the matching static inject method. The static methods
 * also let a caller, such as a test, set a single field directly without any provider.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no per-presenter state, so one injector can fill any number of presenter instances, one
 * call each.
 */
public final class CreateRundownPostFragmentPresenter_MembersInjector implements MembersInjector<CreateRundownPostFragmentPresenter> {
  /**
   * Each provider field pairs with exactly one presenter field of the same type; the pairing is
   * fixed by the calls in injectMembers.
   */
  private final Provider<CreatePostMediaAdapter> mediaAdapterProvider;

  private final Provider<CreatePostEmojiAdapter> emojiAdapterProvider;

  private final Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider;

  private final Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs;
   * the parameter order must match the order used by create.
   */
  public CreateRundownPostFragmentPresenter_MembersInjector(
      Provider<CreatePostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    // No null checks are made here, so a null provider only surfaces later as a
    // NullPointerException when injectMembers calls get() on it.
    this.mediaAdapterProvider = mediaAdapterProvider;
    this.emojiAdapterProvider = emojiAdapterProvider;
    this.pictureFrameAdapterProvider = pictureFrameAdapterProvider;
    this.weatherImageAdapterProvider = weatherImageAdapterProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.backendAPIProvider = backendAPIProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface, hiding this
   * concrete class from callers.
   */
  public static MembersInjector<CreateRundownPostFragmentPresenter> create(
      Provider<CreatePostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    // Passes the eleven providers through positionally, so swapping two arguments of the same type
    // would compile and silently wire the wrong provider.
    return new CreateRundownPostFragmentPresenter_MembersInjector(mediaAdapterProvider, emojiAdapterProvider, pictureFrameAdapterProvider, weatherImageAdapterProvider, multipartUtilsProvider, loginManagerProvider, userLocationManagerProvider, stringUtilsProvider, imageUtilsProvider, multiPartBackendAPIProvider, backendAPIProvider);
  }

  /**
   * Assigns fields in declaration order, from the four adapters through the utilities and managers
   * to the two backend providers. Whether each get() returns a new object or a shared one depends
   * on how that provider is bound, not on this method.
   */
  @Override
  public void injectMembers(CreateRundownPostFragmentPresenter instance) {
    // get() is called once per field per injection, so two calls on two presenters may receive
    // distinct adapter objects if the binding is unscoped.
    injectMediaAdapter(instance, mediaAdapterProvider.get());
    injectEmojiAdapter(instance, emojiAdapterProvider.get());
    injectPictureFrameAdapter(instance, pictureFrameAdapterProvider.get());
    injectWeatherImageAdapter(instance, weatherImageAdapterProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  /**
   * Writes the presenter field directly, which requires mediaAdapter and the other target fields
   * to be visible to this class rather than private.
   */
  public static void injectMediaAdapter(CreateRundownPostFragmentPresenter instance,
      CreatePostMediaAdapter mediaAdapter) {
    // Overwrites any value already present, so calling injectMembers twice replaces every field
    // with fresh provider output.
    instance.mediaAdapter = mediaAdapter;
  }

  public static void injectEmojiAdapter(CreateRundownPostFragmentPresenter instance,
      CreatePostEmojiAdapter emojiAdapter) {
    instance.emojiAdapter = emojiAdapter;
  }

  public static void injectPictureFrameAdapter(CreateRundownPostFragmentPresenter instance,
      CreatePostPictureFrameAdapter pictureFrameAdapter) {
    instance.pictureFrameAdapter = pictureFrameAdapter;
  }

  public static void injectWeatherImageAdapter(CreateRundownPostFragmentPresenter instance,
      CreatePostWeatherImageAdapter weatherImageAdapter) {
    instance.weatherImageAdapter = weatherImageAdapter;
  }

  public static void injectMultipartUtils(CreateRundownPostFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectLoginManager(CreateRundownPostFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectUserLocationManager(CreateRundownPostFragmentPresenter instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectStringUtils(CreateRundownPostFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(CreateRundownPostFragmentPresenter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * The parameter shares its name with this injector's provider field, but here it is the resolved
   * value, not a Provider.
   */
  public static void injectMultiPartBackendAPIProvider(
      CreateRundownPostFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  /**
   * Last assignment in injectMembers; if an earlier get() throws, this field and any later ones
   * stay unset on that instance.
   */
  public static void injectBackendAPIProvider(CreateRundownPostFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
