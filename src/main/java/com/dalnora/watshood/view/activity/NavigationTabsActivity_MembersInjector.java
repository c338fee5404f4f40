package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationTabsActivity_MembersInjector implements MembersInjector<NavigationTabsActivity> {
  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<NavigationTabsActivityPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public NavigationTabsActivity_MembersInjector(
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<NavigationTabsActivityPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<NavigationTabsActivity> create(
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<NavigationTabsActivityPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
    return new NavigationTabsActivity_MembersInjector(userLocationManagerProvider, presenterProvider, toastUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(NavigationTabsActivity instance) {
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectUserLocationManager(NavigationTabsActivity instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectPresenter(NavigationTabsActivity instance,
      NavigationTabsActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(NavigationTabsActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectStringUtils(NavigationTabsActivity instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
