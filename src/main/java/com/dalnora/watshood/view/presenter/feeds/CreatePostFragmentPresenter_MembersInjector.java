/*
 * Fills eleven dependencies of CreatePostFragmentPresenter: four adapters for media, emoji,
 * picture frames and weather images, multipart and image helpers, two backend API providers,
 * location and login managers, and string utilities. The constructor or create stores one provider
 * per dependency. injectMembers asks each provider for a value and hands it to a static per-field
 * setter. The setters write the presenter's fields directly, so those fields must stay visible
 * from this package.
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

public final class CreatePostFragmentPresenter_MembersInjector
    implements MembersInjector<CreatePostFragmentPresenter> {
  /**
   * Provider fields are final and set once in the constructor; each injectMembers call reads from
   * all of them.
   */
  private final Provider<CreatePostMediaAdapter> mediaAdapterProvider;

  private final Provider<CreatePostEmojiAdapter> emojiAdapterProvider;

  private final Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider;

  private final Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  /**
   * Supplies the presenter's backendAPIProvider field, and is distinct from
   * multiPartBackendAPIProvider below, which supplies the multipart backend.
   */
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  /**
   * Every parameter has a different type, so passing providers in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public CreatePostFragmentPresenter_MembersInjector(
      Provider<CreatePostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider) {
    this.mediaAdapterProvider = mediaAdapterProvider;
    this.emojiAdapterProvider = emojiAdapterProvider;
    this.pictureFrameAdapterProvider = pictureFrameAdapterProvider;
    this.weatherImageAdapterProvider = weatherImageAdapterProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order as the constructor and
   * returning the interface type.
   */
  public static MembersInjector<CreatePostFragmentPresenter> create(
      Provider<CreatePostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider) {
    return new CreatePostFragmentPresenter_MembersInjector(
        mediaAdapterProvider,
        emojiAdapterProvider,
        pictureFrameAdapterProvider,
        weatherImageAdapterProvider,
        multipartUtilsProvider,
        backendAPIProvider,
        userLocationManagerProvider,
        loginManagerProvider,
        stringUtilsProvider,
        imageUtilsProvider,
        multiPartBackendAPIProvider);
  }

  /**
   * Fetches one value per provider on each call, in declaration order, and overwrites any value
   * already in the presenter's fields; if a provider throws, the fields before it stay set and the
   * later ones are not touched.
   */
  @Override
  public void injectMembers(CreatePostFragmentPresenter instance) {
    injectMediaAdapter(instance, mediaAdapterProvider.get());
    injectEmojiAdapter(instance, emojiAdapterProvider.get());
    injectPictureFrameAdapter(instance, pictureFrameAdapterProvider.get());
    injectWeatherImageAdapter(instance, weatherImageAdapterProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    // Goes to the presenter's backendAPIProvider field, not to the multipart one set last.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    // The multipart backend is assigned last, after stringUtils and imageUtils.
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and leaves the others as they are, so a single
   * dependency can be replaced on an existing presenter.
   */
  public static void injectMediaAdapter(
      CreatePostFragmentPresenter instance, CreatePostMediaAdapter mediaAdapter) {
    instance.mediaAdapter = mediaAdapter;
  }

  public static void injectEmojiAdapter(
      CreatePostFragmentPresenter instance, CreatePostEmojiAdapter emojiAdapter) {
    instance.emojiAdapter = emojiAdapter;
  }

  public static void injectPictureFrameAdapter(
      CreatePostFragmentPresenter instance,
      CreatePostPictureFrameAdapter pictureFrameAdapter) {
    instance.pictureFrameAdapter = pictureFrameAdapter;
  }

  public static void injectWeatherImageAdapter(
      CreatePostFragmentPresenter instance,
      CreatePostWeatherImageAdapter weatherImageAdapter) {
    instance.weatherImageAdapter = weatherImageAdapter;
  }

  public static void injectMultipartUtils(
      CreatePostFragmentPresenter instance, MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  /**
   * Takes the BackendAPIProvider value itself, not its Provider wrapper, even though both carry
   * the same name.
   */
  public static void injectBackendAPIProvider(
      CreatePostFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLocationManager(
      CreatePostFragmentPresenter instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectLoginManager(
      CreatePostFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectStringUtils(
      CreatePostFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(
      CreatePostFragmentPresenter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Sets the multipart backend separately from the plain backend set by injectBackendAPIProvider.
   */
  public static void injectMultiPartBackendAPIProvider(
      CreatePostFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }
}
