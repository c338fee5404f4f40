/*
 * Sets eleven dependency fields on an EditPostFragmentPresenter through Dagger's MembersInjector
 * contract: the adapters, the upload and backend helpers, the login and location managers, and the
 * string and image utilities. The constructor, or the static create factory, keeps one Provider
 * per field. Each injectMembers call then asks every provider for a value and passes it to the
 * matching static inject method, which writes it straight into the presenter's field. The
 * presenter must already be constructed, because nothing here creates it.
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
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostFragmentPresenter_MembersInjector implements MembersInjector<EditPostFragmentPresenter> {
  /**
   * Only the provider is stored, never the value, so each injectMembers call fetches fresh values
   * through get(); whether two presenters end up sharing one adapter depends on the binding behind
   * this provider.
   */
  private final Provider<EditPostMediaAdapter> mediaAdapterProvider;

  private final Provider<CreatePostEmojiAdapter> emojiAdapterProvider;

  private final Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider;

  private final Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  /**
   * Keeps the references without null checks, so a null provider only fails later, with a
   * NullPointerException inside injectMembers.
   */
  public EditPostFragmentPresenter_MembersInjector(
      Provider<EditPostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider) {
    this.mediaAdapterProvider = mediaAdapterProvider;
    this.emojiAdapterProvider = emojiAdapterProvider;
    this.pictureFrameAdapterProvider = pictureFrameAdapterProvider;
    this.weatherImageAdapterProvider = weatherImageAdapterProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  /**
   * Static factory that takes the same providers in the same positional order as the constructor;
   * the distinct generic types let the compiler catch two swapped arguments.
   */
  public static MembersInjector<EditPostFragmentPresenter> create(
      Provider<EditPostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider) {
    return new EditPostFragmentPresenter_MembersInjector(
        mediaAdapterProvider,
        emojiAdapterProvider,
        pictureFrameAdapterProvider,
        weatherImageAdapterProvider,
        multipartUtilsProvider,
        backendAPIProvider,
        loginManagerProvider,
        userLocationManagerProvider,
        stringUtilsProvider,
        imageUtilsProvider,
        multiPartBackendAPIProvider);
  }

  /**
   * Fills the fields in declaration order, one provider lookup each; a null instance fails at the
   * first assignment.
   */
  @Override
  public void injectMembers(EditPostFragmentPresenter instance) {
    // If any get() below throws, the fields already assigned stay set and the later ones stay at
    // their defaults, so the presenter is left half injected.
    injectMediaAdapter(instance, mediaAdapterProvider.get());
    injectEmojiAdapter(instance, emojiAdapterProvider.get());
    injectPictureFrameAdapter(instance, pictureFrameAdapterProvider.get());
    injectWeatherImageAdapter(instance, weatherImageAdapterProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
  }

  /**
   * Each static injector writes one field directly, so the presenter's fields must stay
   * non-private and visible to this package; other code can also call these to set a single field
   * without running the whole injection.
   */
  public static void injectMediaAdapter(
      EditPostFragmentPresenter instance, EditPostMediaAdapter mediaAdapter) {
    instance.mediaAdapter = mediaAdapter;
  }

  /**
   * Assigns the emoji adapter exactly as given, with no null check; the same holds for every
   * injector below.
   */
  public static void injectEmojiAdapter(
      EditPostFragmentPresenter instance, CreatePostEmojiAdapter emojiAdapter) {
    instance.emojiAdapter = emojiAdapter;
  }

  /**
   * Writes the picture-frame adapter field.
   */
  public static void injectPictureFrameAdapter(
      EditPostFragmentPresenter instance,
      CreatePostPictureFrameAdapter pictureFrameAdapter) {
    instance.pictureFrameAdapter = pictureFrameAdapter;
  }

  /**
   * Writes the weather-image adapter field.
   */
  public static void injectWeatherImageAdapter(
      EditPostFragmentPresenter instance, CreatePostWeatherImageAdapter weatherImageAdapter) {
    instance.weatherImageAdapter = weatherImageAdapter;
  }

  /**
   * Writes the multipart helper field.
   */
  public static void injectMultipartUtils(
      EditPostFragmentPresenter instance, MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  /**
   * Writes the backend API field, which is separate from the multipart API field set last.
   */
  public static void injectBackendAPIProvider(
      EditPostFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  /**
   * Writes the login manager field.
   */
  public static void injectLoginManager(
      EditPostFragmentPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Writes the location manager field.
   */
  public static void injectUserLocationManager(
      EditPostFragmentPresenter instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  /**
   * Writes the string helper field.
   */
  public static void injectStringUtils(
      EditPostFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * Writes the image helper field.
   */
  public static void injectImageUtils(
      EditPostFragmentPresenter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Last field that injectMembers sets; a failure in an earlier provider means this one is never
   * reached.
   */
  public static void injectMultiPartBackendAPIProvider(
      EditPostFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }
}
