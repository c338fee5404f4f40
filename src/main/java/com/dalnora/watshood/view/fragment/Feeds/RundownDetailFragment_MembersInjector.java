/*
 * Fills the six dependency fields of a RundownDetailFragment from javax.inject Provider objects.
 * The constructor or the static create method captures one Provider per dependency. injectMembers
 * then calls get() on each Provider in a fixed order and passes the result to the matching static
 * inject method, which only assigns the field. The fields are written directly from this class, so
 * none of them can be private.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownDetailFragment_MembersInjector implements MembersInjector<RundownDetailFragment> {
  /**
   * Each Provider is kept for the injector's lifetime, and get() is called again on every
   * injectMembers call, so whether two fragments share an instance depends on how that Provider
   * was bound.
   */
  private final Provider<RundownDetailFragmentPresenter> presenterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public RundownDetailFragment_MembersInjector(
      Provider<RundownDetailFragmentPresenter> presenterProvider, Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<ImageUtils> imageUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector interface
   * so callers do not depend on this class.
   */
  public static MembersInjector<RundownDetailFragment> create(
      Provider<RundownDetailFragmentPresenter> presenterProvider, Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new RundownDetailFragment_MembersInjector(presenterProvider, stringUtilsProvider, toastUtilsProvider, permissionUtilsProvider, userLocationManagerProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(RundownDetailFragment instance) {
    // Fields are set one at a time in this order; if a get() call throws, the fields already
    // assigned keep their values and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * The static inject methods can also set a single dependency directly without a Provider; they
   * do no null check, so passing null leaves the field null.
   */
  public static void injectPresenter(RundownDetailFragment instance,
      RundownDetailFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringUtils(RundownDetailFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectToastUtils(RundownDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(RundownDetailFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectUserLocationManager(RundownDetailFragment instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectImageUtils(RundownDetailFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
