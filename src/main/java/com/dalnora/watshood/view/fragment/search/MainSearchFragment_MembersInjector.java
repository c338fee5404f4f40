/*
 * Fills MainSearchFragment's presenter field from a Dagger Provider. injectMembers gets one
 * presenter from the provider for each call and passes it to the static injectPresenter, which
 * assigns the field directly. For that reason the field must stay non-private and
 * MainSearchFragment must remain in this package.
 */
package com.dalnora.watshood.view.fragment.search;

import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSearchFragment_MembersInjector implements MembersInjector<MainSearchFragment> {
  private final Provider<MainSearchFragmentPresenter> presenterProvider;

  public MainSearchFragment_MembersInjector(Provider<MainSearchFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainSearchFragment> create(
      Provider<MainSearchFragmentPresenter> presenterProvider) {
    return new MainSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MainSearchFragment instance, MainSearchFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
