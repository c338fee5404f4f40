/*
 * Dagger members injector for EventsListFragment: it takes a presenter and a ToastUtils from their
 * providers and writes them into the fragment's package-private fields. injectMembers runs both
 * steps. The static inject methods let a caller set either field on its own.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  private final Provider<EventListFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public EventsListFragment_MembersInjector(Provider<EventListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<EventsListFragment> create(
      Provider<EventListFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new EventsListFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // get() is called on each provider for every injection. Whether that returns a new or a shared
    // object depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Writes the field directly. This works because presenter has package access and this class is
   * in the same package.
   */
  public static void injectPresenter(EventsListFragment instance,
      EventListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(EventsListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
