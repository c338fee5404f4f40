/*
 * Dagger members injector for MainNotificationFragment. injectMembers takes a presenter from the
 * Provider and assigns the fragment's presenter field, which is package-private so that this class
 * in the same package can write it.
 */
package com.dalnora.watshood.view.fragment.notification;

import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNotificationFragment_MembersInjector implements MembersInjector<MainNotificationFragment> {
  private final Provider<MainNotificationFragmentPresenter> presenterProvider;

  public MainNotificationFragment_MembersInjector(
      Provider<MainNotificationFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainNotificationFragment> create(
      Provider<MainNotificationFragmentPresenter> presenterProvider) {
    return new MainNotificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainNotificationFragment instance) {
    // Asks the provider on every call, so each injection gets whatever instance the provider's
    // scope yields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainNotificationFragment instance,
      MainNotificationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
