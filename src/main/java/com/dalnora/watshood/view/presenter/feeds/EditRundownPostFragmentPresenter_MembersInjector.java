/*
 * Fills eleven dependency fields of an EditRundownPostFragmentPresenter by assigning them
 * directly, so each field must be visible to this class from the same package. The Providers are
 * captured once, through the constructor or create, and kept for the injector's lifetime.
 * injectMembers asks each Provider for a value with get() and passes it to the matching static
 * setter, one field per setter. The static setters can also be called on their own to set or
 * replace a single field without touching the others.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditRundownPostFragmentPresenter_MembersInjector implements MembersInjector<EditRundownPostFragmentPresenter> {
  // Each Provider is kept as given and queried only inside injectMembers, so no dependency is
  // resolved until a presenter is actually injected.
  private final Provider<EditPostMediaAdapter> mediaAdapterProvider;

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

  // Stores the eleven Providers without checking them; a null one fails only later, when
  // injectMembers calls get() on it.
  public EditRundownPostFragmentPresenter_MembersInjector(
      Provider<EditPostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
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

  // Forwards its arguments unchanged to the constructor; every parameter has a distinct Provider
  // type, so swapping two arguments is a compile error rather than a wrong field assignment.
  public static MembersInjector<EditRundownPostFragmentPresenter> create(
      Provider<EditPostMediaAdapter> mediaAdapterProvider,
      Provider<CreatePostEmojiAdapter> emojiAdapterProvider,
      Provider<CreatePostPictureFrameAdapter> pictureFrameAdapterProvider,
      Provider<CreatePostWeatherImageAdapter> weatherImageAdapterProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<BackendAPIProvider> backendAPIProvider) {
    return new EditRundownPostFragmentPresenter_MembersInjector(mediaAdapterProvider, emojiAdapterProvider, pictureFrameAdapterProvider, weatherImageAdapterProvider, multipartUtilsProvider, loginManagerProvider, userLocationManagerProvider, stringUtilsProvider, imageUtilsProvider, multiPartBackendAPIProvider, backendAPIProvider);
  }

  // Each call asks every Provider again, so injecting two presenters gets whatever each binding
  // returns twice, either a shared object or a new one. Fields are set one at a time in the order
  // below; if a get() throws, the fields after it keep their previous values. A null instance
  // fails with NullPointerException at the first assignment, after the media adapter Provider has
  // already been asked.
  @Override
  public void injectMembers(EditRundownPostFragmentPresenter instance) {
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
    // Each setter writes only its own field, so this order matters only when a Provider's get()
    // throws partway through.
    injectBackendAPIProvider(instance, backendAPIProvider.get());
  }

  // Assigns the field as given, with no null check, so a null argument clears it and a later call
  // replaces an earlier value; every setter below works the same way.
  public static void injectMediaAdapter(EditRundownPostFragmentPresenter instance,
      EditPostMediaAdapter mediaAdapter) {
    instance.mediaAdapter = mediaAdapter;
  }

  public static void injectEmojiAdapter(EditRundownPostFragmentPresenter instance,
      CreatePostEmojiAdapter emojiAdapter) {
    instance.emojiAdapter = emojiAdapter;
  }

  public static void injectPictureFrameAdapter(EditRundownPostFragmentPresenter instance,
      CreatePostPictureFrameAdapter pictureFrameAdapter) {
    instance.pictureFrameAdapter = pictureFrameAdapter;
  }

  public static void injectWeatherImageAdapter(EditRundownPostFragmentPresenter instance,
      CreatePostWeatherImageAdapter weatherImageAdapter) {
    instance.weatherImageAdapter = weatherImageAdapter;
  }

  public static void injectMultipartUtils(EditRundownPostFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectLoginManager(EditRundownPostFragmentPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectUserLocationManager(EditRundownPostFragmentPresenter instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectStringUtils(EditRundownPostFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(EditRundownPostFragmentPresenter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMultiPartBackendAPIProvider(EditRundownPostFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  // Called last by injectMembers; a caller setting fields by hand must call each setter it needs,
  // since none of them sets any other field.
  public static void injectBackendAPIProvider(EditRundownPostFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }
}
