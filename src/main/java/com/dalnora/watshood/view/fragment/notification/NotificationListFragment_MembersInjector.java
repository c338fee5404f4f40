/*
 * Dagger members injector for NotificationListFragment. injectMembers takes one value from each
 * Provider and assigns the fragment's presenter and toastUtils fields, presenter first. The fields
 * are package-private so that the static setters in this same-package class can write them, and
 * those setters can also be called on their own.
 */
package com.dalnora.watshood.view.fragment.notification;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationListPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public NotificationListFragment_MembersInjector(
      Provider<NotificationListPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<NotificationListPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new NotificationListFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Each call asks both providers again, so the instances received depend on the providers'
    // scopes.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(NotificationListFragment instance,
      NotificationListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(NotificationListFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
