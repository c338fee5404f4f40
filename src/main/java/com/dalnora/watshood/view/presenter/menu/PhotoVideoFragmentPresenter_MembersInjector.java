/*
 * Fills the six injected fields of a PhotoVideoFragmentPresenter from Dagger providers. The
 * constructor and create only keep the providers. injectMembers asks them for values each time a
 * presenter is injected and hands each value to a static method that writes one field. A single
 * PhotoAdapter provider serves the cover, profile and other photo fields, so whether those fields
 * hold separate adapters depends on what that provider returns.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoVideoFragmentPresenter_MembersInjector
    implements MembersInjector<PhotoVideoFragmentPresenter> {
  /**
   * Shared by the three PhotoAdapter fields. injectMembers calls get once per field, so the fields
   * receive distinct adapters only if this provider returns a new instance on each call.
   */
  private final Provider<PhotoAdapter> coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider;

  private final Provider<VideoAdapter> videosAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public PhotoVideoFragmentPresenter_MembersInjector(
      Provider<PhotoAdapter> coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider,
      Provider<VideoAdapter> videosAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider = coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider;
    this.videosAdapterProvider = videosAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Forwards the four providers, in order, to the constructor. Each has a distinct type, so
   * swapping two arguments causes a compile error.
   */
  public static MembersInjector<PhotoVideoFragmentPresenter> create(
      Provider<PhotoAdapter> coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider,
      Provider<VideoAdapter> videosAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new PhotoVideoFragmentPresenter_MembersInjector(
        coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider,
        videosAdapterProvider,
        backendAPIProvider,
        userLoginManagerProvider);
  }

  /**
   * Calls get three times on the shared photo adapter provider, in cover, profile and other order,
   * then reads the video, backend and login providers. If a get throws, the later fields stay
   * unset.
   */
  @Override
  public void injectMembers(PhotoVideoFragmentPresenter instance) {
    injectCoverPhotosAdapter(instance, coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider.get());
    injectProfilePhotosAdapter(instance, coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider.get());
    injectOtherPhotosAdapter(instance, coverPhotosAdapterAndOtherPhotosAdapterAndProfilePhotosAdapterProvider.get());
    injectVideosAdapter(instance, videosAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * Each static method assigns one field directly with no null check. It compiles only because the
   * presenter's fields are package-private and this class shares their package.
   */
  public static void injectCoverPhotosAdapter(PhotoVideoFragmentPresenter instance,
      PhotoAdapter coverPhotosAdapter) {
    instance.coverPhotosAdapter = coverPhotosAdapter;
  }

  public static void injectProfilePhotosAdapter(PhotoVideoFragmentPresenter instance,
      PhotoAdapter profilePhotosAdapter) {
    instance.profilePhotosAdapter = profilePhotosAdapter;
  }

  public static void injectOtherPhotosAdapter(PhotoVideoFragmentPresenter instance,
      PhotoAdapter otherPhotosAdapter) {
    instance.otherPhotosAdapter = otherPhotosAdapter;
  }

  public static void injectVideosAdapter(PhotoVideoFragmentPresenter instance,
      VideoAdapter videosAdapter) {
    instance.videosAdapter = videosAdapter;
  }

  public static void injectBackendAPIProvider(PhotoVideoFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(PhotoVideoFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
