/*
 * Fills RundownViewFragment's presenter field. create and the constructor store the provider, and
 * injectMembers calls its get() once and assigns the result through injectPresenter.
 * injectPresenter also works on its own with any presenter instance.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.view.presenter.feeds.RundownViewFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownViewFragment_MembersInjector implements MembersInjector<RundownViewFragment> {
  private final Provider<RundownViewFragmentPresenter> presenterProvider;

  public RundownViewFragment_MembersInjector(Provider<RundownViewFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RundownViewFragment> create(
      Provider<RundownViewFragmentPresenter> presenterProvider) {
    return new RundownViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RundownViewFragment instance) {
    // If the provider is null or throws, the error surfaces here and the field keeps its old
    // value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RundownViewFragment instance,
      RundownViewFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
