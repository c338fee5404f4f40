/*
 * Fills the injectable fields of a FeedsPresenter from seven providers that are stored when this
 * injector is built. The static create method only forwards to the constructor. For each call,
 * injectMembers asks every provider for a value and passes it to a static setter, which writes the
 * matching presenter field directly, so those fields must be visible within this package. The
 * static setters can also be called on their own to set a single field. Two presenter fields,
 * loginManager and userLoginManager, are both filled from the login manager provider, using two
 * separate get calls.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsPresenter_MembersInjector
    implements MembersInjector<FeedsPresenter> {
  /**
   * Providers are only stored here; get is called at injection time, so each injectMembers call
   * receives whatever the provider hands out at that moment.
   */
  private final Provider<RundownStoryAdapter> rundownStoryAdapterProvider;

  private final Provider<FeedsAdapter> adapterProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public FeedsPresenter_MembersInjector(
      Provider<RundownStoryAdapter> rundownStoryAdapterProvider,
      Provider<FeedsAdapter> adapterProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.rundownStoryAdapterProvider = rundownStoryAdapterProvider;
    this.adapterProvider = adapterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  /**
   * Gives the same result as calling the constructor; the arguments are in the same order and are
   * not checked.
   */
  public static MembersInjector<FeedsPresenter> create(
      Provider<RundownStoryAdapter> rundownStoryAdapterProvider,
      Provider<FeedsAdapter> adapterProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new FeedsPresenter_MembersInjector(
        rundownStoryAdapterProvider,
        adapterProvider,
        loginManagerProvider,
        backendAPIProvider,
        dateUtilsProvider,
        userLocationManagerProvider,
        imageUtilsProvider);
  }

  @Override
  public void injectMembers(FeedsPresenter instance) {
    // Fields are set one at a time in this order, so an exception from a provider leaves the
    // earlier fields set and the later ones untouched.
    injectRundownStoryAdapter(instance, rundownStoryAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    // This field is filled from the same provider as loginManager but with its own get call, so
    // whether both fields share one instance depends on that provider's scope.
    injectUserLoginManager(instance, loginManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * None of the static setters check for null, so a null argument is stored as it is.
   */
  public static void injectRundownStoryAdapter(
      FeedsPresenter instance, RundownStoryAdapter rundownStoryAdapter) {
    instance.rundownStoryAdapter = rundownStoryAdapter;
  }

  public static void injectAdapter(FeedsPresenter instance, FeedsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoginManager(FeedsPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBackendAPIProvider(
      FeedsPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(
      FeedsPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectDateUtils(FeedsPresenter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectUserLocationManager(
      FeedsPresenter instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectImageUtils(FeedsPresenter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
